// Stand-in for Minecraft's LootTable, which is not served here: only the members this mod calls.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class LootTable {
    public static Builder m_79147_() {
        return new Builder();
    }

    public static class Builder {
        /**
         * The table is held as JSON with only its pools, not as the typed table that Minecraft's
         * builder produces.
         */
        public final JsonObject json = new JsonObject();

        public Builder m_79161_(LootPool.Builder pool) {
            if (!json.has("pools")) json.add("pools", new JsonArray());
            json.getAsJsonArray("pools").add(pool.json);
            return this;
        }
    }
}
