// Stand-in for Minecraft's StructureTemplateManager, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.zip.GZIPInputStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class StructureTemplateManager {
    private final Map<ResourceLocation, Optional<StructureTemplate>> templates = new HashMap<>();

    public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
        return templates.computeIfAbsent(id, StructureTemplateManager::load);
    }

    // Reads data/NAMESPACE/structures/PATH.nbt from the classpath: a gzipped NBT compound with
    // "size", "palette" (or the first of "palettes") and "blocks". Structure voids are left out.
    @SuppressWarnings("unchecked")
    private static Optional<StructureTemplate> load(ResourceLocation id) {
        InputStream stream = StructureTemplateManager.class.getClassLoader().getResourceAsStream("data/" + id.m_135827_() + "/structures/" + id.m_135815_() + ".nbt");
        if (stream == null) return Optional.empty();
        Map<String, Object> root;
        try (DataInputStream in = new DataInputStream(new GZIPInputStream(stream))) {
            in.readByte();
            in.readUTF();
            root = (Map<String, Object>) read(in, 10);
        } catch (IOException e) {
            // A read error throws here, while Minecraft logs it and gives an empty result.
            throw new UncheckedIOException(e);
        }
        // Only one palette is kept, while Minecraft keeps every palette and picks one at random
        // when placing.
        List<Object> palette = (List<Object>) root.getOrDefault("palette", ((List<Object>) root.getOrDefault("palettes", List.of(List.of()))).get(0));
        List<BlockState> states = new ArrayList<>();
        for (Object entry : palette) states.add(state((Map<String, Object>) entry));
        List<StructureTemplate.StructureBlockInfo> blocks = new ArrayList<>();
        for (Object entry : (List<Object>) root.get("blocks")) {
            Map<String, Object> block = (Map<String, Object>) entry;
            List<Integer> pos = (List<Integer>) block.get("pos");
            BlockState state = states.get((Integer) block.get("state"));
            // Block-entity data under each block's "nbt" key and the template's "entities" list
            // are never read here, unlike Minecraft.
            if (state != null) blocks.add(new StructureTemplate.StructureBlockInfo(new BlockPos(pos.get(0), pos.get(1), pos.get(2)), state, null));
        }
        List<Integer> size = (List<Integer>) root.get("size");
        return Optional.of(new StructureTemplate(new Vec3i(size.get(0), size.get(1), size.get(2)), blocks));
    }

    @SuppressWarnings("unchecked")
    private static BlockState state(Map<String, Object> entry) {
        ResourceLocation name = new ResourceLocation((String) entry.get("Name"));
        if (name.toString().equals("minecraft:structure_void")) return null;
        Block block = ForgeRegistries.BLOCKS.getValue(name);
        if (block == null) block = Blocks.f_50016_;
        BlockState state = block.m_49966_();
        Map<String, Object> properties = (Map<String, Object>) entry.getOrDefault("Properties", Map.of());
        for (Property<?> property : block.m_49965_().getProperties()) {
            if (properties.containsKey(property.toString())) state = with(state, property, (String) properties.get(property.toString()));
        }
        return state;
    }

    private static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> property, String value) {
        for (T candidate : property.m_6908_()) {
            String text = candidate instanceof Enum<?> e ? e.name() : candidate.toString();
            // Values are matched to the enum constant name or toString, ignoring case, while
            // Minecraft parses each property's own value names.
            if (text.equalsIgnoreCase(value)) return state.m_61124_(property, candidate);
        }
        return state;
    }

    private static Object read(DataInputStream in, int type) throws IOException {
        switch (type) {
            case 1: return in.readByte();
            case 2: return in.readShort();
            case 3: return in.readInt();
            case 4: return in.readLong();
            case 5: return in.readFloat();
            case 6: return in.readDouble();
            case 8: return in.readUTF();
            case 9: {
                int element = in.readByte();
                int length = in.readInt();
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < length; i++) list.add(read(in, element));
                return list;
            }
            case 10: {
                Map<String, Object> compound = new HashMap<>();
                for (int element = in.readByte(); element != 0; element = in.readByte()) compound.put(in.readUTF(), read(in, element));
                return compound;
            }
            default: {
                int length = in.readInt();
                // Array tags are skipped and give null here, while Minecraft's NBT reader keeps
                // their contents.
                in.skipBytes(length * (type == 7 ? 1 : type == 11 ? 4 : 8));
                return null;
            }
        }
    }
}
