// Stand-in for Minecraft's Registries, which is not served here: only the members this mod calls.
package net.minecraft.core.registries;

public class Registries {
}
