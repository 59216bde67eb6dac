// Stand-in for Minecraft's CreativeModeTab, which is not served here: only the members this mod calls.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private final DisplayItemsGenerator displayItemsGenerator;

    private CreativeModeTab(Builder builder) {
        this.displayItemsGenerator = builder.displayItemsGenerator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<ItemStack> getDisplayItems(ItemDisplayParameters parameters) {
        List<ItemStack> items = new ArrayList<>();
        displayItemsGenerator.accept(parameters, item -> items.add(new ItemStack(item)));
        return items;
    }

    public static class Builder {
        private DisplayItemsGenerator displayItemsGenerator;

        /**
         * The icon and title setters ignore their arguments here, while Minecraft's tab keeps
         * both.
         */
        public Builder m_257737_(Supplier<ItemStack> pIconGenerator) {
            return this;
        }

        public Builder m_257941_(Component pDisplayName) {
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator pDisplayItemsGenerator) {
            this.displayItemsGenerator = pDisplayItemsGenerator;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void m_246326_(Item pItem);
    }

    public record ItemDisplayParameters(boolean hasPermissions) {
    }
}
