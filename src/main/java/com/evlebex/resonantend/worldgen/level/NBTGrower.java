/*
 * Declares a one-method contract for growing a tree at a position in a server level.
 */
package com.evlebex.resonantend.worldgen.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;

@SuppressWarnings("deprecation")
public interface NBTGrower {

	/**
	 * Being the only abstract method, it lets a lambda implement this interface.
	 */
	boolean growTree(ServerLevel level, ChunkGenerator chunkGenerator, BlockPos pos, BlockState state, RandomSource rand);
}
