// Stand-in for Minecraft's BiomeSpecialEffects, which is not served here: only the members this mod calls.
package net.minecraft.world.level.biome;

import net.minecraft.sounds.Music;

public record BiomeSpecialEffects(Music backgroundMusic, int waterColor, int waterFogColor, int fogColor, int skyColor) {
    public static class Builder {
        private Music backgroundMusic;
        private int waterColor;
        private int waterFogColor;
        private int fogColor;
        private int skyColor;

        public Builder m_48021_(Music music) {
            this.backgroundMusic = music;
            return this;
        }

        public Builder m_48034_(int color) {
            this.waterColor = color;
            return this;
        }

        public Builder m_48037_(int color) {
            this.waterFogColor = color;
            return this;
        }

        public Builder m_48019_(int color) {
            this.fogColor = color;
            return this;
        }

        public Builder m_48040_(int color) {
            this.skyColor = color;
            return this;
        }

        /**
         * Unset colours stay 0 here, where Minecraft throws IllegalStateException for a missing
         * fog, water, water fog or sky colour.
         */
        public BiomeSpecialEffects m_48018_() {
            return new BiomeSpecialEffects(backgroundMusic, waterColor, waterFogColor, fogColor, skyColor);
        }
    }
}
