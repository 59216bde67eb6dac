// Stand-in for Minecraft's EntityDataSerializer, which is not served here: only the members this mod calls.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
