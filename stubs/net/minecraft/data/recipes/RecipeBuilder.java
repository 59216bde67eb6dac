// Stand-in for Minecraft's RecipeBuilder, which is not served here: only the members this mod calls.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeBuilder<B extends RecipeBuilder<B>> {
    protected final JsonObject json = new JsonObject();
    private final JsonObject criteria = new JsonObject();

    protected RecipeBuilder(String type, RecipeCategory category, ItemLike result, int count) {
        json.addProperty("type", type);
        if (category != null) json.addProperty("category", category.craftingCategory);
        JsonObject item = new JsonObject();
        item.addProperty("item", id(result));
        if (count > 1) item.addProperty("count", count);
        json.add("result", item);
    }

    @SuppressWarnings("unchecked")
    public B m_126132_(String name, JsonObject criterion) {
        criteria.add(name, criterion);
        return (B) this;
    }

    /**
     * Criteria are only checked for presence; no unlock advancement is written.
     */
    public void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        if (criteria.size() == 0) throw new IllegalStateException("No way of obtaining recipe " + id);
        writer.accept(new FinishedRecipe(id, json));
    }

    static String id(ItemLike item) {
        return ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString();
    }
}
