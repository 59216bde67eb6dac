/*
 * Registers two structure processor types, liquid mud and end brine, so structure processor lists
 * can refer to them by id. Each type is a single-method interface instance that hands back the
 * processor's codec.
 */
package com.evlebex.resonantend.registry;

import com.mojang.serialization.Codec;
import com.evlebex.resonantend.worldgen.processor.EndBrineProcessor;
import com.evlebex.resonantend.worldgen.processor.LiquidMudProcessor;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class REStructureProcessorTypes {
    public static final DeferredRegister<StructureProcessorType<?>> STRUCTURE_PROCESSOR_TYPES = DeferredRegister.create(Registries.f_256983_, "resonantend");

    /**
     * Each call passes the processor's static CODEC, which registerProcessor captures for later.
     */
    public static final RegistryObject<StructureProcessorType<LiquidMudProcessor>> LIQUID_MUD = registerProcessor("liquid_mud", LiquidMudProcessor.CODEC);
    public static final RegistryObject<StructureProcessorType<EndBrineProcessor>> END_BRINE = registerProcessor("end_brine", EndBrineProcessor.CODEC);

    private static <P extends StructureProcessor> RegistryObject<StructureProcessorType<P>> registerProcessor(
            String id, Codec<P> codec
    ) {
        // The outer lambda is the registration Supplier; the inner one is the
        // StructureProcessorType, whose single method returns the captured codec.
        return STRUCTURE_PROCESSOR_TYPES.register(id, () -> () -> codec);
    }

    /**
     * Must be attached to the event bus before LIQUID_MUD or END_BRINE can be resolved.
     */
    public static void register(IEventBus eventBus) {
        STRUCTURE_PROCESSOR_TYPES.register(eventBus);
    }
}
