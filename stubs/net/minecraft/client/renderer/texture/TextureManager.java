// Stand-in for Minecraft's TextureManager, which is not served here: only the members this mod calls.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, AbstractTexture> textures = new HashMap<>();

    public AbstractTexture m_118506_(ResourceLocation location) {
        // Makes an empty texture where Minecraft loads one from resources.
        return textures.computeIfAbsent(location, l -> new AbstractTexture());
    }
}
