// Stand-in for Forge's SubscribeEvent, which is not served here: only the members this mod calls.
package net.minecraftforge.eventbus.api;

public @interface SubscribeEvent {
}
