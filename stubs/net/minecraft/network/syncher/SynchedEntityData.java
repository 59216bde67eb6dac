// Stand-in for Minecraft's SynchedEntityData, which is not served here: only the members this mod calls.
package net.minecraft.network.syncher;

public class SynchedEntityData {
}
