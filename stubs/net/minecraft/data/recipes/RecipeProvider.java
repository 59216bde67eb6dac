// Stand-in for Minecraft's RecipeProvider, which is not served here: only the members this mod calls.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) {
        this.output = output;
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public void run() throws IOException {
        Map<ResourceLocation, JsonObject> recipes = new LinkedHashMap<>();
        m_245200_(recipe -> {
            if (recipes.put(recipe.id(), recipe.json()) != null) throw new IllegalStateException("Duplicate recipe " + recipe.id());
        });
        for (Map.Entry<ResourceLocation, JsonObject> recipe : recipes.entrySet()) output.write("data", "recipes", recipe.getKey(), recipe.getValue());
    }

    protected static String m_176602_(ItemLike item) {
        return "has_" + ForgeRegistries.ITEMS.getKey(item.m_5456_()).m_135815_();
    }

    protected static JsonObject m_125977_(ItemLike item) {
        JsonObject criterion = JsonParser.parseString("{trigger:'minecraft:inventory_changed',conditions:{items:[{items:[]}]}}").getAsJsonObject();
        criterion.getAsJsonObject("conditions").getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonArray("items").add(RecipeBuilder.id(item));
        return criterion;
    }

    protected static void m_247600_(Consumer<FinishedRecipe> writer, RecipeCategory category, ItemLike result, ItemLike material) {
        // The id keeps the result's namespace; Minecraft's builds it from bare item names, which
        // puts it in the minecraft namespace.
        SingleItemRecipeBuilder.m_245264_(Ingredient.m_43929_(material), category, result).m_126132_(m_176602_(material), m_125977_(material))
                .m_126140_(writer, new ResourceLocation(RecipeBuilder.id(result) + "_from_" + ForgeRegistries.ITEMS.getKey(material.m_5456_()).m_135815_() + "_stonecutting"));
    }
}
