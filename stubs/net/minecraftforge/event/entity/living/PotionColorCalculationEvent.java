// Stand-in for Forge's PotionColorCalculationEvent, which is not served here: only the members this mod calls.
package net.minecraftforge.event.entity.living;

public class PotionColorCalculationEvent {
}
