// Stand-in for Blaze3D's RenderSystem, which is not served here: only the members this mod calls.
package com.mojang.blaze3d.systems;

public class RenderSystem {
}
