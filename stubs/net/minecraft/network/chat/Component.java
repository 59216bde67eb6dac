// Stand-in for Minecraft's Component, which is not served here: only the members this mod calls.
package net.minecraft.network.chat;

public class Component {
}
