// Stand-in for Minecraft's SurfaceRules, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen;

public class SurfaceRules {
    public interface RuleSource {
    }
}
