// Stand-in for Minecraft's AbstractTexture, which is not served here: only the members this mod calls.
package net.minecraft.client.renderer.texture;

public class AbstractTexture {
    private static int nextId = 1;
    private final int id = nextId++;
    public boolean blur, mipmap;

    public void m_117960_(boolean blur, boolean mipmap) {
        this.blur = blur;
        this.mipmap = mipmap;
    }

    /**
     * A counter here, not a GL texture id.
     */
    public int m_117963_() {
        return id;
    }
}
