// Stand-in for Minecraft's TextureAtlasSprite, which is not served here: only the members this mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name, float m_118409_, float m_118411_, float m_118410_, float m_118412_) {
}
