// Stand-in for Sodium 0.5's QuadLightData, which is not served here: only the members this mod calls.
package me.jellysquid.mods.sodium.client.model.light.data;

public class QuadLightData {
    public final int[] lm = new int[4];
}
