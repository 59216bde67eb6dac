// Stand-in for Minecraft's ItemStack, which is not served here: only the members this mod calls.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;
    private int damage;

    public ItemStack(Item pItem) {
        this.item = pItem;
    }

    public boolean canWalkOnPowderedSnow(LivingEntity wearer) {
        return item != null && item.canWalkOnPowderedSnow(this, wearer);
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_150930_(Item pItem) {
        return item == pItem;
    }

    public int getDamageValue() {
        return damage;
    }

    public <T extends LivingEntity> void m_41622_(int pAmount, T pEntity, Consumer<T> pOnBroken) {
        if (item == null || item.getMaxDamage() <= 0) return;
        damage += pAmount;
        if (damage >= item.getMaxDamage()) {
            // The stack is not shrunk on breaking here, unlike Minecraft's.
            pOnBroken.accept(pEntity);
            damage = 0;
        }
    }
}
