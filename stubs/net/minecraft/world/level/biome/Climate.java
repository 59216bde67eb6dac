// Stand-in for Minecraft's Climate, which is not served here: only the members this mod calls.
package net.minecraft.world.level.biome;

public class Climate {
    public interface Sampler {
    }
}
