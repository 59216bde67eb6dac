// Stand-in for Minecraft's RandomSource, which is not served here: only the members this mod calls.
package net.minecraft.util;

import java.util.Random;

/**
 * A class extending java.util.Random here, while Minecraft's RandomSource is an interface.
 */
public class RandomSource extends Random {
    protected RandomSource() {
    }

    protected RandomSource(long seed) {
        super(seed);
    }

    public static RandomSource m_216327_() {
        return new RandomSource();
    }

    public static RandomSource m_216335_(long seed) {
        return new RandomSource(seed);
    }

    public int m_188503_(int bound) {
        return nextInt(bound);
    }

    public int m_216339_(int origin, int bound) {
        return origin + nextInt(bound - origin);
    }

    public int m_216332_(int min, int max) {
        return min + nextInt(max - min + 1);
    }

    public float m_188501_() {
        return nextFloat();
    }

    public double m_188500_() {
        return nextDouble();
    }

    public boolean m_188499_() {
        return nextBoolean();
    }
}
