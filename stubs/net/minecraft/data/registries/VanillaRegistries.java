// Stand-in for Minecraft's VanillaRegistries, which is not served here: only the members this mod calls.
package net.minecraft.data.registries;

public class VanillaRegistries {
}
