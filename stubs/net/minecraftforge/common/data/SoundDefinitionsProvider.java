// Stand-in for Forge's SoundDefinitionsProvider, which is not served here: only the members this mod calls.
package net.minecraftforge.common.data;

import java.io.IOException;

import com.google.common.base.Preconditions;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public abstract class SoundDefinitionsProvider implements DataProvider {
    private final JsonObject sounds = new JsonObject();
    private final PackOutput output;
    private final String modId;
    private final ExistingFileHelper helper;

    protected SoundDefinitionsProvider(PackOutput output, String modId, ExistingFileHelper helper) {
        this.output = output;
        this.modId = modId;
        this.helper = helper;
    }

    public abstract void registerSounds();

    /**
     * This run takes no CachedOutput and writes synchronously, returning nothing, while Forge's
     * run takes a CachedOutput and returns a CompletableFuture.
     */
    @Override
    public void run() throws IOException {
        registerSounds();
        for (String event : sounds.keySet()) for (JsonElement sound : sounds.getAsJsonObject(event).getAsJsonArray("sounds")) {
            ResourceLocation name = new ResourceLocation(sound.getAsString());
            Preconditions.checkState(helper.exists(name, "sounds", ".ogg"), "Sound %s of %s does not exist in any known resource pack", name, event);
        }
        output.write("assets", "", new ResourceLocation(modId, "sounds"), sounds);
    }

    protected static SoundDefinition definition() {
        return new SoundDefinition();
    }

    protected static SoundDefinition.Sound sound(ResourceLocation name) {
        return new SoundDefinition.Sound(name);
    }

    protected void add(ResourceLocation soundEvent, SoundDefinition definition) {
        String name = soundEvent.m_135827_().equals(modId) ? soundEvent.m_135815_() : soundEvent.toString();
        if (sounds.has(name)) throw new IllegalStateException("Sound event " + soundEvent + " already defined");
        sounds.add(name, definition.json);
    }
}
