// Stand-in for Minecraft's GameRenderer, which is not served here: only the members this mod calls.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
    private static ShaderInstance rendertypeTranslucentShader;
    private final Camera mainCamera = new Camera(null);

    public Camera m_109153_() {
        return mainCamera;
    }

    /**
     * Always null, unlike Minecraft, which returns the loaded shader.
     */
    public static ShaderInstance m_172700_() {
        return null;
    }

    public static ShaderInstance m_172820_() {
        return null;
    }

    public static ShaderInstance m_172649_() {
        return rendertypeTranslucentShader;
    }
}
