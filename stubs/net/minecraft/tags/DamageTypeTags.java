// Stand-in for Minecraft's DamageTypeTags, which is not served here: only the members this mod calls.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.resources.ResourceLocation;

public class DamageTypeTags {
    private static final ResourceKey<Registry<DamageType>> DAMAGE_TYPE = ResourceKey.m_135788_(new ResourceLocation("damage_type"));
    public static final TagKey<DamageType> f_268524_ = TagKey.m_203882_(DAMAGE_TYPE, new ResourceLocation("is_projectile"));
}
