// Stand-in for Minecraft's BonusLevelTableCondition, which is not served here: only the members this mod calls.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

public class BonusLevelTableCondition {
    /**
     * Returns the finished JSON, where Minecraft returns a condition builder.
     */
    public static JsonObject m_81517_(Enchantment enchantment, float... chances) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:table_bonus");
        json.addProperty("enchantment", ForgeRegistries.ENCHANTMENTS.getKey(enchantment).toString());
        JsonArray list = new JsonArray();
        for (float chance : chances) list.add(chance);
        json.add("chances", list);
        return json;
    }
}
