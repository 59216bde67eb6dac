// Stand-in for Forge's RegisterShadersEvent, which is not served here: shaders load from the classpath and are handed on at once.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.server.packs.resources.ResourceProvider;
import net.minecraftforge.eventbus.api.Event;

public class RegisterShadersEvent extends Event {
    public static final List<ShaderInstance> SHADERS = new ArrayList<>();

    public ResourceProvider getResourceProvider() {
        return ResourceProvider.CLASSPATH;
    }

    public void registerShader(ShaderInstance shader, Consumer<ShaderInstance> onLoaded) {
        SHADERS.add(shader);
        onLoaded.accept(shader);
    }
}
