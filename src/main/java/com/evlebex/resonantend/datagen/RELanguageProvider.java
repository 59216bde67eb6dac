/*
 * Produces display names for one locale from three sources. These are fixed keys, translations
 * queued elsewhere in a shared static map, and names derived from the registry ids of items,
 * blocks and entity types. Queued translations are written only if addManualTranslation runs
 * before addTranslations.
 */
package com.evlebex.resonantend.datagen;

import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.REEntityTypes;
import com.evlebex.resonantend.registry.REItems;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import net.minecraft.data.PackOutput;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SmithingTemplateItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.text.WordUtils;

public class RELanguageProvider extends LanguageProvider {
    /**
     * Static, so it is shared by every instance and each locale's file receives the queued
     * entries. A key queued twice keeps the last value given.
     */
    private static final Object2ObjectOpenHashMap<String,String> MANUAL_TRANSLATIONS = new Object2ObjectOpenHashMap<>();

    public RELanguageProvider(PackOutput output, String locale) {
        super(output, "resonantend", locale);
    }

    public static void addManualTranslation(String translationKey, String translationValue)
    {
        MANUAL_TRANSLATIONS.put(translationKey, translationValue);
    }

    @Override
    protected void addTranslations() {
        add("creativetab.resonant_end_tab", "Resonant End");
        add("effect.resonantend.void_touched", "Void Touched");
        MANUAL_TRANSLATIONS.forEach(this::add);

        for (RegistryObject<Item> item : REItems.ITEMS.getEntries()) {
            // Block items are skipped because the block loop below names them, and smithing
            // templates are skipped as well.
            if(item.get() instanceof BlockItem || item.get() instanceof SmithingTemplateItem) continue;

            // Underscores in the value that m_135815_ gives for the id become spaces, and
            // WordUtils capitalizes each word, so liquid_void_bucket becomes Liquid Void Bucket.
            addItem(item, WordUtils.capitalize(item.getId().m_135815_().replace("_", " ")));
        }

        for(RegistryObject<Block> block : REBlocks.BLOCKS.getEntries()) {
            addBlock(block, WordUtils.capitalize(block.getId().m_135815_().replace("_", " ")));
        }

        for(RegistryObject<EntityType<?>> entityType : REEntityTypes.ENTITY_TYPES.getEntries()) {
            addEntityType(entityType, WordUtils.capitalize(entityType.getId().m_135815_().replace("_", " ")));
        }
    }
}
