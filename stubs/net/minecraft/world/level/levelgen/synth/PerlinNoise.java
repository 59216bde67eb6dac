// Stand-in for Minecraft's PerlinNoise, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.synth;

import java.util.stream.IntStream;

import net.minecraft.util.RandomSource;

public class PerlinNoise {
    private final int[] octaves;
    private final int[][] permutations;
    private final double[][] offsets;

    private PerlinNoise(RandomSource random, int[] octaves) {
        this.octaves = octaves;
        this.permutations = new int[octaves.length][512];
        this.offsets = new double[octaves.length][3];
        for (int o = 0; o < octaves.length; o++) {
            int[] p = permutations[o];
            for (int i = 0; i < 256; i++) p[i] = i;
            // The shuffle order and seeding differ from Minecraft's, so the same random source
            // gives different tables.
            for (int i = 255; i > 0; i--) {
                int j = random.m_188503_(i + 1), t = p[i];
                p[i] = p[j];
                p[j] = t;
            }
            System.arraycopy(p, 0, p, 256, 256);
            for (int i = 0; i < 3; i++) offsets[o][i] = random.m_188500_() * 256.0;
        }
    }

    public static PerlinNoise m_230539_(RandomSource random, IntStream octaves) {
        return new PerlinNoise(random, octaves.toArray());
    }

    // Octave n samples at 2^n times the frequency, with 2^-n of the amplitude.
    public double m_75408_(double x, double y, double z) {
        double value = 0.0;
        for (int o = 0; o < octaves.length; o++) {
            double scale = Math.pow(2.0, octaves[o]);
            value += noise(permutations[o], x * scale + offsets[o][0], y * scale + offsets[o][1], z * scale + offsets[o][2]) / scale;
        }
        return value;
    }

    private static double noise(int[] p, double x, double y, double z) {
        int X = (int) Math.floor(x) & 255, Y = (int) Math.floor(y) & 255, Z = (int) Math.floor(z) & 255;
        x -= Math.floor(x);
        y -= Math.floor(y);
        z -= Math.floor(z);
        double u = fade(x), v = fade(y), w = fade(z);
        int a = p[X] + Y, aa = p[a] + Z, ab = p[a + 1] + Z, b = p[X + 1] + Y, ba = p[b] + Z, bb = p[b + 1] + Z;
        return lerp(w, lerp(v, lerp(u, grad(p[aa], x, y, z), grad(p[ba], x - 1, y, z)), lerp(u, grad(p[ab], x, y - 1, z), grad(p[bb], x - 1, y - 1, z))),
                lerp(v, lerp(u, grad(p[aa + 1], x, y, z - 1), grad(p[ba + 1], x - 1, y, z - 1)), lerp(u, grad(p[ab + 1], x, y - 1, z - 1), grad(p[bb + 1], x - 1, y - 1, z - 1))));
    }

    private static double fade(double t) {
        return t * t * t * (t * (t * 6 - 15) + 10);
    }

    private static double lerp(double t, double a, double b) {
        return a + t * (b - a);
    }

    private static double grad(int hash, double x, double y, double z) {
        int h = hash & 15;
        double u = h < 8 ? x : y, v = h < 4 ? y : h == 12 || h == 14 ? x : z;
        return ((h & 1) == 0 ? u : -u) + ((h & 2) == 0 ? v : -v);
    }
}
