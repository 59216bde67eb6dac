// Stand-in for Minecraft's LootPoolEntryContainer, which is not served here: only the members this mod calls.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class LootPoolEntryContainer {
    public static class Builder {
        public final JsonObject json = new JsonObject();

        Builder(String type) {
            json.addProperty("type", type);
        }

        /**
         * Takes finished JSON, where Minecraft's builders take function and condition builders.
         */
        public Builder m_79078_(JsonObject function) {
            return add("functions", function);
        }

        public Builder m_79080_(JsonObject condition) {
            return add("conditions", condition);
        }

        private Builder add(String list, JsonObject value) {
            if (!json.has(list)) json.add(list, new JsonArray());
            json.getAsJsonArray(list).add(value);
            return this;
        }
    }
}
