/*
 * Turns each Blocks.f_50268_ block in a placed structure template into this mod's LIQUID_END_MUD
 * and keeps all other blocks as given. It repeats EndBrineProcessor's logic with a different
 * replacement block and processor type, again as a stateless singleton with a unit codec.
 */
package com.evlebex.resonantend.worldgen.processor;

import com.mojang.serialization.Codec;
import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.REStructureProcessorTypes;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class LiquidMudProcessor extends StructureProcessor{

    public static final LiquidMudProcessor INSTANCE = new LiquidMudProcessor();
    /**
     * A unit codec carries no data, so every decoded processor is the shared INSTANCE.
     */
    public static final Codec<LiquidMudProcessor> CODEC = Codec.unit(INSTANCE);

        @Nullable
    @Override
    public StructureTemplate.StructureBlockInfo m_7382_(LevelReader level, BlockPos offset, BlockPos pos,
                                                        StructureTemplate.StructureBlockInfo blockInfo,
                                                        StructureTemplate.StructureBlockInfo relativeBlockInfo,
                                                        StructurePlaceSettings settings) {

            // The check looks only at the block, not its properties. Every entry that does not
            // match passes through untouched as the same object.
            if (!relativeBlockInfo.f_74676_().m_60713_(Blocks.f_50268_)) {
                return relativeBlockInfo;
            }

            // The result takes LIQUID_END_MUD's m_49966_ state and copies f_74675_ and f_74677_
            // over, so none of the old state's properties survive.
            return new StructureTemplate.StructureBlockInfo(
                    relativeBlockInfo.f_74675_(),
                    REBlocks.LIQUID_END_MUD.get().m_49966_(),
                    relativeBlockInfo.f_74677_()
            );
    }

    /**
     * Returns the LIQUID_MUD entry, read through .get() each time the method runs.
     */
    @Override
    protected StructureProcessorType<?> m_6953_() {
        return REStructureProcessorTypes.LIQUID_MUD.get();
    }
}
