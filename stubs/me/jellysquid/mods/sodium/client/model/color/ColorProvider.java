// Stand-in for Sodium 0.5's ColorProvider, which is not served here: only the members this mod calls.
package me.jellysquid.mods.sodium.client.model.color;

public interface ColorProvider<T> {
}
