// Stand-in for Minecraft's ParticleOptions, which is not served here: only the members this mod calls.
package net.minecraft.core.particles;

/**
 * Declares no methods, unlike Minecraft's interface.
 */
public interface ParticleOptions {
}
