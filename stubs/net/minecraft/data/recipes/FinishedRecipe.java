// Stand-in for Minecraft's FinishedRecipe, which is not served here: only the members this mod calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/**
 * A plain record here, not Minecraft's interface, and carries no advancement data.
 */
public record FinishedRecipe(ResourceLocation id, JsonObject json) {
}
