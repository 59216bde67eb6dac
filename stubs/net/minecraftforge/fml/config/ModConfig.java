// Stand-in for FML's ModConfig, which is not served here: only the members this mod calls.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type getType, ForgeConfigSpec getSpec, String getFileName) {
    public enum Type {
        COMMON, CLIENT, SERVER
    }
}
