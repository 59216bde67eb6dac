// Stand-in for Blaze3D's GlStateManager, which is not served here: GL calls do nothing.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    public static void _activeTexture(int texture) {
    }

    public static void _bindTexture(int texture) {
    }

    public enum SourceFactor {
        ONE, SRC_ALPHA
    }

    public enum DestFactor {
        ZERO, ONE_MINUS_SRC_ALPHA
    }
}
