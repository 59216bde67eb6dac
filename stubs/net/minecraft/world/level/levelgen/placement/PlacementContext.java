// Stand-in for Minecraft's PlacementContext, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;

public record PlacementContext(WorldGenLevel m_191831_, ChunkGenerator generator) {
    public BlockState m_191828_(BlockPos pos) {
        return m_191831_.m_8055_(pos);
    }
}
