// Stand-in for Minecraft's StructureTemplate, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
    private final Vec3i size;
    private final List<StructureBlockInfo> blocks;

    public StructureTemplate(Vec3i size, List<StructureBlockInfo> blocks) {
        this.size = size;
        this.blocks = blocks;
    }

    public Vec3i m_163801_() {
        return size;
    }

    // Each block is turned about the settings' pivot, run through the processors in order, and
    // set unless a processor drops it.
    public boolean m_230328_(ServerLevelAccessor level, BlockPos offset, BlockPos pos, StructurePlaceSettings settings, RandomSource random, int flags) {
        if (blocks.isEmpty()) return false;
        Rotation rotation = settings.rotation;
        for (StructureBlockInfo info : blocks) {
            int dx = info.f_74675_().m_123341_() - settings.pivot.m_123341_();
            int dz = info.f_74675_().m_123343_() - settings.pivot.m_123343_();
            int x = switch (rotation) { case CLOCKWISE_90 -> -dz; case CLOCKWISE_180 -> -dx; case COUNTERCLOCKWISE_90 -> dz; default -> dx; };
            int z = switch (rotation) { case CLOCKWISE_90 -> dx; case CLOCKWISE_180 -> -dz; case COUNTERCLOCKWISE_90 -> -dx; default -> dz; };
            BlockPos target = offset.m_7918_(settings.pivot.m_123341_() + x, info.f_74675_().m_123342_(), settings.pivot.m_123343_() + z);
            // The block's NBT is carried along but never loaded into a block entity here, unlike
            // Minecraft's placement.
            StructureBlockInfo placed = new StructureBlockInfo(target, info.f_74676_().m_60734_().m_6843_(info.f_74676_(), rotation), info.f_74677_());
            for (StructureProcessor processor : settings.processors) {
                if (placed != null) placed = processor.m_7382_(level, offset, pos, info, placed, settings);
            }
            // Blocks are set with no bounding-box clip, mirror or entity placement, all of which
            // Minecraft's placement handles.
            if (placed != null) level.m_7731_(placed.f_74675_(), placed.f_74676_(), flags);
        }
        return true;
    }

    public record StructureBlockInfo(BlockPos f_74675_, BlockState f_74676_, CompoundTag f_74677_) {
    }
}
