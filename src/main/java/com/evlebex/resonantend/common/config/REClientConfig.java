/*
 * Declares the client-side switches: the constructor takes a ForgeConfigSpec builder and defines
 * five boolean options, each defaulting to true, grouped under a Skybox section and a Lighting
 * section. The fields keep the resulting BooleanValue handles, so other code reads each setting
 * through them once the spec has been built.
 */
package com.evlebex.resonantend.common.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Resonant End's client config
 **/
public class REClientConfig {
    //============== SKYBOX ==============//
    public final ForgeConfigSpec.BooleanValue enableNebulas;
    public final ForgeConfigSpec.BooleanValue enableStars;
    public final ForgeConfigSpec.BooleanValue enableEndSkyTint;
    public final ForgeConfigSpec.BooleanValue enableCustomSkybox;

    //============== LIGHTING ==============//
    public final ForgeConfigSpec.BooleanValue enableEndDarkness;

    /**
     * The config lives here
     **/
    public REClientConfig(final ForgeConfigSpec.Builder builder) {
        // Each push must be closed by the matching pop below. Options defined between them sit
        // inside that section's table, so moving a define across a pop changes its path in the
        // file.
        builder.push("Skybox");
        enableNebulas = builder
                .comment("Should the end sky have nebulas?")
                .define("End Sky Nebulas", true);
        enableStars = builder
                .comment("Should the end sky have stars?")
                .define("End Sky Stars", true);
        enableEndSkyTint = builder
                .comment("Should the end sky have the dark end_sky tint?")
                .define("End Sky Dark Tint", true);
        enableCustomSkybox = builder
                .comment("Should the end have a custom skybox?")
                .define("Custom Skybox", true);
        builder.pop();
        builder.push("Lighting");
        enableEndDarkness = builder
                .comment("Should the end be darker than vanilla?")
                .define("End Darkness", true);
        builder.pop();
    }
}
