// Stand-in for Minecraft's SmithingTemplateItem, which is not served here: only the members this mod calls.
package net.minecraft.world.item;

public class SmithingTemplateItem extends Item {
    public SmithingTemplateItem(Properties properties) {
        super(properties);
    }
}
