// Stand-in for Minecraft's LootingEnchantFunction, which is not served here: only the members this mod calls.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class LootingEnchantFunction {
    public static JsonObject m_165229_(JsonElement count) {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:looting_enchant");
        json.add("count", count);
        return json;
    }
}
