// Stand-in for Minecraft's RenderType, which is not served here: only the members this mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;

public class RenderType extends RenderStateShard {
    /**
     * Has a null state here, unlike Minecraft's translucent type, which carries full render state.
     */
    private static final RenderType TRANSLUCENT = new RenderType("translucent", null);
    public final CompositeState state;

    private RenderType(String name, CompositeState state) {
        super(name, () -> {}, () -> {});
        this.state = state;
    }

    public String name() {
        return f_110133_;
    }

    public static RenderType m_110466_() {
        return TRANSLUCENT;
    }

    /**
     * Format, mode, buffer size and the two flags are ignored; Minecraft keeps them on the type.
     */
    public static RenderType m_173215_(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
        return new RenderType(name, state);
    }

    public record CompositeState(ShaderStateShard shader, TextureStateShard texture, TransparencyStateShard transparency, WriteMaskStateShard writeMask, boolean outline) {
        public static Builder m_110628_() {
            return new Builder();
        }

        public static class Builder {
            private ShaderStateShard shader;
            private TextureStateShard texture;
            private TransparencyStateShard transparency;
            private WriteMaskStateShard writeMask;

            public Builder m_173292_(ShaderStateShard shader) {
                this.shader = shader;
                return this;
            }

            public Builder m_173290_(TextureStateShard texture) {
                this.texture = texture;
                return this;
            }

            public Builder m_110685_(TransparencyStateShard transparency) {
                this.transparency = transparency;
                return this;
            }

            public Builder m_110687_(WriteMaskStateShard writeMask) {
                this.writeMask = writeMask;
                return this;
            }

            public CompositeState m_110691_(boolean outline) {
                return new CompositeState(shader, texture, transparency, writeMask, outline);
            }
        }
    }
}
