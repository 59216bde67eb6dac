// Stand-in for Minecraft's SpriteSet, which is not served here: only the members this mod calls.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public class SpriteSet {
    public final List<TextureAtlasSprite> sprites = new ArrayList<>();

    public TextureAtlasSprite m_5819_(int age, int lifetime) {
        return sprites.get(age * (sprites.size() - 1) / lifetime);
    }

    public TextureAtlasSprite m_213979_(RandomSource random) {
        return sprites.get(random.m_188503_(sprites.size()));
    }
}
