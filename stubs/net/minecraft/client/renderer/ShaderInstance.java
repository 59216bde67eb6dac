// Stand-in for Minecraft's ShaderInstance, which is not served here: it reads the shader's JSON and
// programs, keeps the uniforms and samplers it declares, and records what is set on them.
package net.minecraft.client.renderer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.shaders.Uniform;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;

public class ShaderInstance {
    public final Map<String, Uniform> uniforms = new LinkedHashMap<>();
    public final Map<String, Object> samplers = new HashMap<>();

    public ShaderInstance(ResourceProvider provider, ResourceLocation name, VertexFormat format) throws IOException {
        JsonObject json;
        try (InputStreamReader reader = new InputStreamReader(provider.open(new ResourceLocation(name.m_135827_(), "shaders/core/" + name.m_135815_() + ".json")), StandardCharsets.UTF_8)) {
            json = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (String stage : new String[]{"vertex", "fragment"}) {
            ResourceLocation program = new ResourceLocation(json.get(stage).getAsString());
            // Each program file is only opened and closed here to check that it exists, unlike
            // Minecraft, which compiles both programs and links them into a shader.
            provider.open(new ResourceLocation(program.m_135827_(), "shaders/core/" + program.m_135815_() + (stage.equals("vertex") ? ".vsh" : ".fsh"))).close();
        }
        for (JsonElement uniform : json.getAsJsonArray("uniforms")) uniforms.put(uniform.getAsJsonObject().get("name").getAsString(), new Uniform());
        for (JsonElement sampler : json.getAsJsonArray("samplers")) samplers.put(sampler.getAsJsonObject().get("name").getAsString(), null);
    }

    public Uniform m_173356_(String name) {
        return uniforms.get(name);
    }

    public void m_173350_(String name, Object texture) {
        if (samplers.containsKey(name)) samplers.put(name, texture);
    }
}
