// Stand-in for Minecraft's Mth, which is not served here: only the members this mod calls.
package net.minecraft.util;

public class Mth {
    /**
     * Exact Math.sin here (cosine likewise below); Minecraft reads a precomputed sine table for
     * both.
     */
    public static float m_14031_(float value) {
        return (float) Math.sin(value);
    }

    public static float m_14089_(float value) {
        return (float) Math.cos(value);
    }

    public static float m_264536_(float value) {
        return (float) (1.0D / Math.sqrt(value));
    }

    public static int m_14165_(double value) {
        return (int) Math.ceil(value);
    }

    public static float m_14036_(float value, float min, float max) {
        return Math.min(Math.max(value, min), max);
    }

    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static int m_269140_(float delta, int start, int end) {
        return start + (int) Math.floor(delta * (end - start));
    }

    public static int m_216271_(RandomSource random, int min, int max) {
        return min >= max ? min : min + random.m_188503_(max - min + 1);
    }
}
