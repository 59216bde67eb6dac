// Stand-in for Minecraft's SingleItemRecipeBuilder, which is not served here: only the members this mod calls.
package net.minecraft.data.recipes;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class SingleItemRecipeBuilder extends RecipeBuilder<SingleItemRecipeBuilder> {
    private SingleItemRecipeBuilder(Ingredient ingredient, ItemLike result) {
        super("minecraft:stonecutting", null, result, 1);
        json.add("ingredient", ingredient.json);
        json.addProperty("result", id(result));
        json.addProperty("count", 1);
    }

    /**
     * category is ignored here; Minecraft's uses it for the advancement path.
     */
    public static SingleItemRecipeBuilder m_245264_(Ingredient ingredient, RecipeCategory category, ItemLike result) {
        return new SingleItemRecipeBuilder(ingredient, result);
    }
}
