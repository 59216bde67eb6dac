// Stand-in for Minecraft's Biomes, which is not served here: only the members this mod calls.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Biomes {
    public static final ResourceKey<Biome> f_48163_ = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("end_midlands"));
    public static final ResourceKey<Biome> f_48164_ = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("end_highlands"));
    public static final ResourceKey<Biome> f_48165_ = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("end_barrens"));
}
