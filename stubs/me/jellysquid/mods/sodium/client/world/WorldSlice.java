// Stand-in for Sodium 0.5's WorldSlice, which is not served here: only the members this mod calls.
package me.jellysquid.mods.sodium.client.world;

public class WorldSlice {
}
