// Stand-in for Minecraft's LootPool, which is not served here: only the members this mod calls.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;

public class LootPool {
    public static Builder m_79043_() {
        return new Builder();
    }

    public static class Builder {
        /**
         * The pool is held directly as its data-pack JSON, not as the typed entries and number
         * providers that Minecraft's pool builder keeps.
         */
        final JsonObject json = new JsonObject();

        Builder() {
            json.addProperty("rolls", 1.0F);
            json.add("entries", new JsonArray());
        }

        public Builder m_165133_(JsonElement rolls) {
            json.add("rolls", rolls);
            return this;
        }

        public Builder m_79076_(LootPoolEntryContainer.Builder entry) {
            json.getAsJsonArray("entries").add(entry.json);
            return this;
        }
    }
}
