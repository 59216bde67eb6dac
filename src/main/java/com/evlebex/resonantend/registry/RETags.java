/*
 * Declares the mod's tag keys for entity types and blocks, grouped in one nested class per
 * registry. All are built through one helper that places each name in the "resonantend" namespace.
 */
package com.evlebex.resonantend.registry;

import com.evlebex.resonantend.ResonantEnd;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;

public class RETags {
    public static final class EntityTypes {
        /**
         * REMobEffects.voidTouched checks this tag to skip void-touched handling for the entity
         * types it lists.
         */
        public static final TagKey<EntityType<?>> VOID_IMMUNE = tag(Registries.f_256939_, "void_immune");
    }

    public static final class Blocks {
        /**
         * All five block tags are built against the same registry key, Registries.f_256747_, and
         * need matching tag JSON files.
         */
        public static final TagKey<Block>
                END_STONE_PLANTABLE = tag(Registries.f_256747_, "end_stone_plantable"),
                CHORUS_PLANTABLE = tag(Registries.f_256747_, "chorus_plantable"),
                PURPUR_PLANTABLE = tag(Registries.f_256747_, "purpur_plantable"),
                END_SOIL_PLANTABLE = tag(Registries.f_256747_, "end_soil_plantable"),
                END_GROUND = tag(Registries.f_256747_, "end_ground");
    }

    /**
     * Only builds the key, prefixing the name through ResonantEnd.prefix; the tag's members come
     * from data files.
     */
    private static <T> TagKey<T> tag(ResourceKey<Registry<T>> registry, String name) {
        return TagKey.m_203882_(registry, ResonantEnd.prefix(name));
    }
}
