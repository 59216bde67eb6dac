// Stand-in for Minecraft's LevelReader, which is not served here: only the members this mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkStatus;

public interface LevelReader extends BlockAndTintGetter {
    ChunkAccess m_6522_(int x, int z, ChunkStatus status, boolean nonnull);

    /**
     * In this stub each call returns a new, empty RegistryAccess, whereas in Minecraft each level
     * supplies its own.
     */
    default RegistryAccess m_9598_() {
        return new RegistryAccess() {
        };
    }

    default <T> HolderLookup<T> m_246945_(ResourceKey<? extends Registry<? extends T>> registry) {
        return m_9598_().m_175515_(registry);
    }

    boolean m_5776_();

    int m_141937_();

    int m_151558_();

    default boolean m_151570_(BlockPos pos) {
        return pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_();
    }

    default boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }
}
