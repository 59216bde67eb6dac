package com.evlebex.resonantend.common.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import org.junit.jupiter.api.Test;

class REConfigManagerTest {
    @Test
    void registersTheClientSpecWhoseValuesTheClientReads() {
        REConfigManager.registerConfigs();
        List<ModConfig> configs = ModLoadingContext.get().getConfigs();
        ModConfig config = configs.get(configs.size() - 1);
        assertEquals(ModConfig.Type.CLIENT, config.getType());
        assertEquals("resonantend/resonantend-client.toml", config.getFileName());
        assertSame(REConfigManager.CLIENT_SPEC, config.getSpec());

        assertEquals(List.of("Skybox.End Sky Nebulas", "Skybox.End Sky Stars", "Skybox.End Sky Dark Tint",
                "Skybox.Custom Skybox", "Lighting.End Darkness"), List.copyOf(config.getSpec().getValues().keySet()));
        ForgeConfigSpec.ConfigValue<?> darkness = config.getSpec().getValues().get("Lighting.End Darkness");
        assertSame(REConfigManager.CLIENT.enableEndDarkness, darkness);
        REConfigManager.CLIENT.enableEndDarkness.set(false);
        assertFalse(REConfigManager.CLIENT.enableEndDarkness.get());
        REConfigManager.CLIENT.enableEndDarkness.set(true);
    }
}
