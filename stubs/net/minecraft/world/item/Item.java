// Stand-in for Minecraft's Item, which is not served here: only the members this mod calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxDamage;

    public Item(Properties pProperties) {
        this.maxDamage = pProperties.maxDamage;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public boolean canWalkOnPowderedSnow(ItemStack stack, LivingEntity wearer) {
        return false;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public static class Properties {
        private int maxDamage;

        /**
         * Ignored here; Minecraft records the stack size.
         */
        public Properties m_41487_(int pMaxStackSize) {
            return this;
        }

        public Properties durability(int pMaxDamage) {
            this.maxDamage = pMaxDamage;
            return this;
        }

        /**
         * Ignored here; Minecraft records the remainder item.
         */
        public Properties m_41495_(Item pCraftingRemainingItem) {
            return this;
        }
    }
}
