// Stand-in for Minecraft's Biome, which is not served here: only the members this mod calls.
package net.minecraft.world.level.biome;

public record Biome(boolean hasPrecipitation, float temperature, float downfall, BiomeGenerationSettings generationSettings, MobSpawnSettings mobSettings,
        BiomeSpecialEffects specialEffects) {
    public static class BiomeBuilder {
        private boolean hasPrecipitation;
        private float temperature;
        private float downfall;
        private BiomeGenerationSettings generationSettings;
        private MobSpawnSettings mobSettings;
        private BiomeSpecialEffects specialEffects;

        public BiomeBuilder m_264558_(boolean hasPrecipitation) {
            this.hasPrecipitation = hasPrecipitation;
            return this;
        }

        public BiomeBuilder m_47611_(float temperature) {
            this.temperature = temperature;
            return this;
        }

        public BiomeBuilder m_47609_(float downfall) {
            this.downfall = downfall;
            return this;
        }

        public BiomeBuilder m_47601_(BiomeGenerationSettings generationSettings) {
            this.generationSettings = generationSettings;
            return this;
        }

        public BiomeBuilder m_47605_(MobSpawnSettings mobSettings) {
            this.mobSettings = mobSettings;
            return this;
        }

        public BiomeBuilder m_47603_(BiomeSpecialEffects specialEffects) {
            this.specialEffects = specialEffects;
            return this;
        }

        /**
         * Builds even with unset fields, which stay false, 0 or null; Minecraft throws
         * IllegalStateException when a required one is missing.
         */
        public Biome m_47592_() {
            return new Biome(hasPrecipitation, temperature, downfall, generationSettings, mobSettings, specialEffects);
        }
    }
}
