// Stand-in for Minecraft's ShapelessRecipeBuilder, which is not served here: only the members this mod calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends RecipeBuilder<ShapelessRecipeBuilder> {
    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super("minecraft:crafting_shapeless", category, result, count);
        json.add("ingredients", new JsonArray());
    }

    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(category, result, count);
    }

    public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) {
        return new ShapelessRecipeBuilder(category, result, 1);
    }

    public ShapelessRecipeBuilder m_126209_(ItemLike item) {
        // Writes into the JSON at once; Minecraft's builder keeps an ingredient list and
        // serializes it on save.
        json.getAsJsonArray("ingredients").add(Ingredient.m_43929_(item).json);
        return this;
    }
}
