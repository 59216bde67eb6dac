// Stand-in for Minecraft's RenderStateShard, which is not served here: only the members this mod calls.
package net.minecraft.client.renderer;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public abstract class RenderStateShard {
    protected final String f_110133_;

    /**
     * The setup and clear actions are dropped, unlike Minecraft, which runs them around drawing.
     */
    public RenderStateShard(String name, Runnable setup, Runnable clear) {
        this.f_110133_ = name;
    }

    public static class ShaderStateShard extends RenderStateShard {
        public final Supplier<ShaderInstance> shader;

        public ShaderStateShard(Supplier<ShaderInstance> shader) {
            super("shader", () -> {}, () -> {});
            this.shader = shader;
        }
    }

    public static class WriteMaskStateShard extends RenderStateShard {
        public WriteMaskStateShard(boolean color, boolean depth) {
            super("write_mask", () -> {}, () -> {});
        }
    }

    public static class TransparencyStateShard extends RenderStateShard {
        public TransparencyStateShard(String name, Runnable setup, Runnable clear) {
            super(name, setup, clear);
        }
    }

    public static class TextureStateShard extends RenderStateShard {
        public final ResourceLocation texture;

        /**
         * The blur and mipmap flags are ignored here.
         */
        public TextureStateShard(ResourceLocation texture, boolean blur, boolean mipmap) {
            super("texture", () -> {}, () -> {});
            this.texture = texture;
        }
    }
}
