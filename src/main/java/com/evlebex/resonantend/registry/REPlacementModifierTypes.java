/*
 * Registers four placement modifier types so placed-feature JSON can name them by id and decode
 * them through each placement class's codec. The register is private: outside code adds it to an
 * event bus through register and reads the entries through getModifiers.
 */
package com.evlebex.resonantend.registry;

import com.google.common.collect.ImmutableList;
import com.evlebex.resonantend.worldgen.placement_modifier.InSquareBBPlacement;
import com.evlebex.resonantend.worldgen.placement_modifier.LowestHeightPlacement;
import com.evlebex.resonantend.worldgen.placement_modifier.SurfaceAreaCheckPlacement;
import com.evlebex.resonantend.worldgen.placement_modifier.SurfaceCheckPlacement;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class REPlacementModifierTypes {
    /**
     * Private, so entries can only be added through registerModifier inside this class.
     */
    private static final DeferredRegister<PlacementModifierType<?>> PLACEMENT_MODIFIER_TYPES = DeferredRegister.create(Registries.f_256843_, "resonantend");

    /**
     * Two lambdas are needed: the outer one is the registration Supplier, and the inner one is the
     * PlacementModifierType itself, a single-method interface whose method returns the codec.
     */
    public static final RegistryObject<PlacementModifierType<InSquareBBPlacement>> IN_BB_SQUARE = registerModifier("in_bb_square", () -> () -> InSquareBBPlacement.CODEC);
    public static final RegistryObject<PlacementModifierType<SurfaceCheckPlacement>> SURFACE_CHECK = registerModifier("surface_check", () -> () -> SurfaceCheckPlacement.CODEC);
    public static final RegistryObject<PlacementModifierType<SurfaceAreaCheckPlacement>> SURFACE_AREA_CHECK = registerModifier("surface_area_check", () -> () -> SurfaceAreaCheckPlacement.CODEC);
    /**
     * PICK_LOWEST_HEIGHT is the fourth of the four entries, which matches the list getModifiers
     * returns.
     */
    public static final RegistryObject<PlacementModifierType<LowestHeightPlacement>> PICK_LOWEST_HEIGHT = registerModifier("pick_lowest_height", () -> () -> LowestHeightPlacement.CODEC);

    /**
     * typeSupplier supplies the PlacementModifierType, not the codec.
     */
    private static <P extends PlacementModifier> RegistryObject<PlacementModifierType<P>> registerModifier(String id, Supplier<PlacementModifierType<P>> typeSupplier) {
        // Only wraps the call so each field keeps its exact PlacementModifierType<P> generic type.
        return PLACEMENT_MODIFIER_TYPES.register(id, typeSupplier);
    }

    /**
     * Takes a snapshot of the register's entries when called; because the fields above are static,
     * all four are present once this class has initialised.
     */
    public static ImmutableList<RegistryObject<PlacementModifierType<?>>> getModifiers() {
        return ImmutableList.copyOf(PLACEMENT_MODIFIER_TYPES.getEntries());
    }

    /**
     * Attaches the register to the event bus; the RegistryObjects resolve only after this call and
     * the registration that follows.
     */
    public static void register(IEventBus eventBus) {
        PLACEMENT_MODIFIER_TYPES.register(eventBus);
    }
}
