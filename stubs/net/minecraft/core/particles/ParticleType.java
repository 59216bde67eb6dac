// Stand-in for Minecraft's ParticleType, which is not served here: only the members this mod calls.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
    private final boolean overrideLimiter;

    /**
     * Keeps the flag without a getter or codec, unlike Minecraft's class.
     */
    protected ParticleType(boolean overrideLimiter) {
        this.overrideLimiter = overrideLimiter;
    }
}
