// Stand-in for Minecraft's ResourceLocation, which is not served here: only the members this mod calls.
package net.minecraft.resources;

public class ResourceLocation {
}
