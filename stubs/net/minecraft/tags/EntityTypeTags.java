// Stand-in for Minecraft's EntityTypeTags, which is not served here: only the members this mod calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.resources.ResourceLocation;

public class EntityTypeTags {
    public static final TagKey<EntityType<?>> f_144291_ = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("powder_snow_walkable_mobs"));
}
