// Stand-in for Minecraft's Ingredient, which is not served here: only the members this mod calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient {
    public final JsonElement json;

    private Ingredient(JsonElement json) {
        this.json = json;
    }

    /**
     * Holds only JSON here: an object for one item, else an array.
     */
    public static Ingredient m_43929_(ItemLike... items) {
        JsonArray list = new JsonArray();
        for (ItemLike item : items) {
            JsonObject entry = new JsonObject();
            entry.addProperty("item", ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
            list.add(entry);
        }
        return new Ingredient(list.size() == 1 ? list.get(0) : list);
    }
}
