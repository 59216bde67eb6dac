// Stand-in for Forge's LanguageProvider, which is not served here: only the members this mod calls.
package net.minecraftforge.common.data;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new TreeMap<>();
    private final PackOutput output;
    private final String modid, locale;

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    @Override
    public void run() throws IOException {
        addTranslations();
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        output.write("assets", "lang", new ResourceLocation(modid, locale), json);
    }

    public void addBlock(Supplier<? extends Block> key, String name) {
        add(key("block", ForgeRegistries.BLOCKS.getKey(key.get())), name);
    }

    public void addItem(Supplier<? extends Item> key, String name) {
        add(key("item", ForgeRegistries.ITEMS.getKey(key.get())), name);
    }

    public void addEntityType(Supplier<? extends EntityType<?>> key, String name) {
        add(key("entity", ForgeRegistries.ENTITY_TYPES.getKey(key.get())), name);
    }

    public void add(String key, String value) {
        if (data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
    }

    /**
     * Builds the key from the registry id, whereas Forge uses getDescriptionId, so a block, item
     * or entity type that overrides that id gets a different key here.
     */
    private static String key(String type, ResourceLocation id) {
        return type + "." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }
}
