// Stand-in for Forge's SpawnPlacementRegisterEvent, which is not served here: only the members this mod calls.
package net.minecraftforge.event.entity;

public class SpawnPlacementRegisterEvent {
}
