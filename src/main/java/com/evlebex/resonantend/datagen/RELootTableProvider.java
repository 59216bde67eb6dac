/*
 * Builds the mod's loot tables from two sub-providers, one for blocks and one for entities, each
 * tied to its own loot context parameter set. The empty set passed first means no table is
 * demanded as required.
 */
package com.evlebex.resonantend.datagen;

import com.evlebex.resonantend.datagen.loot.REBlockLootTables;
import com.evlebex.resonantend.datagen.loot.REEntityLootTables;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.registries.IForgeRegistry;

public class RELootTableProvider extends LootTableProvider {
    public RELootTableProvider(PackOutput output) {
        super(output, Set.of(), List.of(
                new SubProviderEntry(REBlockLootTables::new, LootContextParamSets.f_81421_),
                new SubProviderEntry(REEntityLootTables::new, LootContextParamSets.f_81415_)
        ));
    }

    /**
     * Streams every entry of the registry and keeps those whose key is present and whose m_135827_
     * value equals resonantend. An entry without a key is dropped rather than causing a failure.
     */
    public static <T> Set<T> knownSet(IForgeRegistry<T> registry) {
        return StreamSupport.stream(registry.spliterator(), false).filter(entry -> Optional.ofNullable(registry.getKey(entry)).filter(key -> key.m_135827_().equals("resonantend")).isPresent()).collect(Collectors.toSet());
    }
}
