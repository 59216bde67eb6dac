// Stand-in for Minecraft's EndPlacements, which is not served here: only the members this mod calls.
package net.minecraft.data.worldgen.placement;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class EndPlacements {
    public static final ResourceKey<PlacedFeature> f_195255_ = ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("end_gateway_return"));
}
