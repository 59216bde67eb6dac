// Stand-in for Blaze3D's VertexFormat, which is not served here: only the members this mod calls.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public enum Mode {
        QUADS
    }
}
