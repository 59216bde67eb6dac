// Stand-in for Blaze3D's DefaultVertexFormat, which is not served here: only the members this mod calls.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    public static final VertexFormat f_85811_ = new VertexFormat();
    public static final VertexFormat f_85812_ = new VertexFormat();
    public static final VertexFormat f_85819_ = new VertexFormat();
}
