// Stand-in for Minecraft's Minecraft, which is not served here: only the members this mod calls.
package net.minecraft.client;

public class Minecraft {
}
