// Stand-in for Forge's PlayerInteractEvent, which is not served here: only the members this mod calls.
package net.minecraftforge.event.entity.player;

public class PlayerInteractEvent {
}
