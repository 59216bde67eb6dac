// Stand-in for Minecraft's AttributeInstance, which is not served here: only the members this mod calls.
package net.minecraft.world.entity.ai.attributes;

/**
 * Holds a base value only and applies no modifiers, unlike Minecraft's AttributeInstance.
 */
public class AttributeInstance {
    private final double baseValue;

    public AttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    public double m_22135_() {
        return baseValue;
    }
}
