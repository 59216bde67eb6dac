package com.evlebex.resonantend.common.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.commons.lang3.tuple.Pair;

/**
 * This class allows the configuration files to be read
 * and an instance to be retrieved in other classes
 */
public class REConfigManager {
    public static final ForgeConfigSpec CLIENT_SPEC;
    public static final REClientConfig CLIENT;

    static {
        // configure runs the REClientConfig constructor against the builder and returns that
        // instance paired with the spec built from it. This happens once, when the class first
        // loads.
        final Pair<REClientConfig, ForgeConfigSpec> clientSpecPair = new ForgeConfigSpec.Builder().configure(REClientConfig::new);
        CLIENT_SPEC = clientSpecPair.getRight();
        CLIENT = clientSpecPair.getLeft();
    }

    public static void registerConfigs() {
        // This is a CLIENT config, written to the resonantend subfolder under that file name.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, CLIENT_SPEC, "resonantend/resonantend-client.toml");
    }
}
