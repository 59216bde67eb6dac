// Stand-in for Forge's IEventBus, which is not served here: only the members this mod calls.
package net.minecraftforge.eventbus.api;

public class IEventBus {
}
