// Stand-in for Forge's SoundDefinition, which is not served here: only the members this mod calls.
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class SoundDefinition {
    final JsonObject json = new JsonObject();

    public SoundDefinition subtitle(String subtitle) {
        json.addProperty("subtitle", subtitle);
        return this;
    }

    public SoundDefinition with(Sound... sounds) {
        if (!json.has("sounds")) json.add("sounds", new JsonArray());
        // Each sound is written as its bare name, whereas Forge's sound also carries volume, pitch
        // and other settings.
        for (Sound sound : sounds) json.getAsJsonArray("sounds").add(sound.name.toString());
        return this;
    }

    public static class Sound {
        private final ResourceLocation name;

        Sound(ResourceLocation name) {
            this.name = name;
        }
    }
}
