// Stand-in for Minecraft's ShapedRecipeBuilder, which is not served here: only the members this mod calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder<ShapedRecipeBuilder> {
    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super("minecraft:crafting_shaped", category, result, count);
        json.add("key", new JsonObject());
        json.add("pattern", new JsonArray());
    }

    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result, count);
    }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result, 1);
    }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        JsonObject entry = new JsonObject();
        entry.addProperty("item", id(item));
        json.getAsJsonObject("key").add(symbol.toString(), entry);
        return this;
    }

    /**
     * Rows and symbols are never checked for equal width or missing keys, unlike Minecraft's
     * builder, which throws on save.
     */
    public ShapedRecipeBuilder m_126130_(String row) {
        json.getAsJsonArray("pattern").add(row);
        return this;
    }
}
