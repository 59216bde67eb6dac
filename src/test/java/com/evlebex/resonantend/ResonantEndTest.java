/*
 * Checks, on a server host, that the mod's deferred registers all resolve under the mod's id with
 * the expected entry counts. It also checks that blocks and items pair up and that the creative
 * tab lists every item. The counts are exact, so adding or removing any registry entry means
 * updating the map in everyDeferredRegisterResolves.
 */
package com.evlebex.resonantend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlebex.resonantend.registry.REBlockStateProviderTypes;
import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.RECreativeModeTabs;
import com.evlebex.resonantend.registry.REEntityTypes;
import com.evlebex.resonantend.registry.REFeatures;
import com.evlebex.resonantend.registry.REFluids;
import com.evlebex.resonantend.registry.REItems;
import com.evlebex.resonantend.registry.REMobEffects;
import com.evlebex.resonantend.registry.REParticleTypes;
import com.evlebex.resonantend.registry.REPlacementModifierTypes;
import com.evlebex.resonantend.registry.RESoundEvents;
import com.evlebex.resonantend.registry.REStructureProcessorTypes;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import host.ModHost;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ResonantEndTest {
    @BeforeAll
    static void load() {
        ModHost.load("server");
    }

    @Test
    void everyDeferredRegisterResolves() throws ReflectiveOperationException {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Class<?> holder : new Class<?>[] {REFluids.class, REBlocks.class, REItems.class, RECreativeModeTabs.class,
                REParticleTypes.class, REFeatures.class, REPlacementModifierTypes.class, REBlockStateProviderTypes.class,
                REStructureProcessorTypes.class, REEntityTypes.class, RESoundEvents.class, REMobEffects.class}) {
            for (Field field : holder.getDeclaredFields()) {
                // Only fields typed exactly DeferredRegister are counted, and field.get(null) then
                // needs them to be static.
                if (field.getType() != DeferredRegister.class) continue;
                field.setAccessible(true);
                DeferredRegister<?> register = (DeferredRegister<?>) field.get(null);
                for (RegistryObject<?> entry : register.getEntries()) {
                    // The id is the failure message, so a null entry names itself. Every entry
                    // must also sit in the mod's namespace.
                    assertNotNull(entry.get(), entry.getId().toString());
                    assertEquals(ResonantEnd.MOD_ID, entry.getId().m_135827_());
                }
                // Keys are the class's simple name plus the field name, such as REBlocks.BLOCKS.
                // Map equality ignores the insertion order the LinkedHashMap keeps.
                counts.put(holder.getSimpleName() + "." + field.getName(), register.getEntries().size());
            }
        }
        assertEquals(Map.ofEntries(Map.entry("REFluids.FLUID_TYPES", 3), Map.entry("REFluids.FLUIDS", 6),
                Map.entry("REBlocks.BLOCKS", 93), Map.entry("REItems.ITEMS", 92), Map.entry("RECreativeModeTabs.CREATIVE_MODE_TABS", 1),
                Map.entry("REParticleTypes.PARTICLE_TYPES", 8), Map.entry("REFeatures.FEATURES", 12),
                Map.entry("REPlacementModifierTypes.PLACEMENT_MODIFIER_TYPES", 4),
                Map.entry("REBlockStateProviderTypes.BLOCK_STATE_PROVIDER_TYPES", 1),
                Map.entry("REStructureProcessorTypes.STRUCTURE_PROCESSOR_TYPES", 2), Map.entry("REEntityTypes.ENTITY_TYPES", 1),
                Map.entry("RESoundEvents.SOUNDS", 11), Map.entry("REMobEffects.MOB_EFFECTS", 1)), counts);

        // Looking up the prefixed name must give back the very objects the registry fields hold.
        assertSame(REBlocks.VOID_BLOCK.get(), ForgeRegistries.BLOCKS.getValue(ResonantEnd.prefix("void_block")));
        assertSame(REMobEffects.VOID_TOUCHED.get(), ForgeRegistries.MOB_EFFECTS.getValue(ResonantEnd.prefix("void_touched")));
        assertSame(REEntityTypes.WATCHLING.get(), ForgeRegistries.ENTITY_TYPES.getValue(ResonantEnd.prefix("watchling")));
        assertNotNull(ForgeRegistries.ITEMS.getValue(ResonantEnd.prefix("watchling_spawn_egg")));
    }

    @Test
    void everyBlockButTheItemlessOnesHasItsBlockItem() {
        Set<String> withoutItem = new HashSet<>();
        for (RegistryObject<Block> block : REBlocks.BLOCKS.getEntries()) {
            // Items are looked up by the block's own id, so a block item under any other id would
            // make the block count as itemless.
            Item item = ForgeRegistries.ITEMS.getValue(block.getId());
            if (item == null) {
                withoutItem.add(block.getId().m_135815_());
            } else {
                // Where the id matches, the item must be a BlockItem for exactly this block;
                // assertInstanceOf also returns the cast item.
                assertSame(block.get(), assertInstanceOf(BlockItem.class, item).getBlock());
            }
        }
        // 93 blocks less these 5 leaves 88 items that share a block's id, so 4 of the 92 items
        // have ids of their own.
        assertEquals(Set.of("void_flame", "purpur_twisting_vines_plant", "void", "liquid_end_mud", "end_brine"), withoutItem);
    }

    @Test
    void theCreativeTabHoldsEveryItem() {
        // getDisplayItems is called with null parameters, and the stacks are mapped back to item
        // ids.
        Set<ResourceLocation> shown = RECreativeModeTabs.RESONANT_END_TAB.get().getDisplayItems(null).stream()
                .map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_())).collect(Collectors.toSet());
        Set<ResourceLocation> all = REItems.ITEMS.getEntries().stream().map(RegistryObject::getId).collect(Collectors.toSet());
        // Both sides are sets, so this catches a missing or extra item but not duplicates or
        // order.
        assertEquals(all, shown);
    }
}
