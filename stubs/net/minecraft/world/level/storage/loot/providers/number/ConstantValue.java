// Stand-in for Minecraft's ConstantValue, which is not served here: only the members this mod calls.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public class ConstantValue {
    /**
     * A bare number, not a ConstantValue object.
     */
    public static JsonElement m_165692_(float value) {
        return new JsonPrimitive(value);
    }
}
