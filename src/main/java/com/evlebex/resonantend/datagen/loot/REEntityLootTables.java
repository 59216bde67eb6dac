/*
 * Declares the mod's one entity loot table, for the watchling. It has a single pool with one roll
 * that gives item Items.f_42584_, with a base count of 0 to 1 and an extra looting-based amount.
 * getKnownEntityTypes gives the base class the entity types from RELootTableProvider.knownSet over
 * the entity registry.
 */
package com.evlebex.resonantend.datagen.loot;

import com.evlebex.resonantend.datagen.RELootTableProvider;
import com.evlebex.resonantend.registry.REEntityTypes;

import java.util.stream.Stream;

import net.minecraft.data.loot.EntityLootSubProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.LootingEnchantFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.ForgeRegistries;

public class REEntityLootTables extends EntityLootSubProvider {
    public REEntityLootTables() {
        super(FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    public void m_246942_() {
        // The count roll is uniform from 0 to 1 and drawn as a whole number, so the base drop is 0
        // or 1. The looting function then adds the looting level times a second uniform roll,
        // rounded. For example, looting III with a roll of 0.5 adds Math.round(1.5) = 2.
        final LootTable.Builder watchlingLoot = LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1.0F))
                        .m_79076_(LootItem.m_79579_(Items.f_42584_)
                                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(0.0F, 1.0F)))
                                .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.0F, 1.0F))))
                );

        this.m_245309_(REEntityTypes.WATCHLING.get(), watchlingLoot);
    }

    @Override
    protected Stream<EntityType<?>> getKnownEntityTypes() {
        // The base class expects a table for each entity type in this stream, so a new entity type
        // needs its own m_245309_ call above.
        return RELootTableProvider.knownSet(ForgeRegistries.ENTITY_TYPES).stream();
    }
}
