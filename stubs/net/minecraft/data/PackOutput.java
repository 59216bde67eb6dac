// Stand-in for Minecraft's PackOutput, which is not served here: only the members this mod calls.
package net.minecraft.data;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path root;

    public PackOutput(Path root) {
        this.root = root;
    }

    /**
     * Absent from Minecraft's class; writes straight to disk without its hash cache.
     */
    public void write(String pack, String kind, ResourceLocation id, JsonElement json) throws IOException {
        Path path = root.resolve(pack).resolve(id.m_135827_()).resolve(kind).resolve(id.m_135815_() + ".json");
        Files.createDirectories(path.getParent());
        Files.writeString(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n", StandardCharsets.UTF_8);
    }
}
