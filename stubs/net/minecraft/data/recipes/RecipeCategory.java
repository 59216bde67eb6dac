// Stand-in for Minecraft's RecipeCategory, which is not served here: only the members this mod calls.
package net.minecraft.data.recipes;

/**
 * Holds the crafting book string, while Minecraft's enum holds a folder name.
 */
public enum RecipeCategory {
    BUILDING_BLOCKS("building"), DECORATIONS("misc"), REDSTONE("redstone");

    final String craftingCategory;

    RecipeCategory(String craftingCategory) {
        this.craftingCategory = craftingCategory;
    }
}
