// Stand-in for Minecraft's BiomeSource, which is not served here: only the members this mod calls.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;

public abstract class BiomeSource {
    public abstract Holder<Biome> m_203407_(int x, int y, int z, Climate.Sampler sampler);
}
