/*
 * Defines one creative tab inside a deferred register. It is built from a supplier of VOID_BLOCK's
 * item stack, a Component made from the key "creativetab.resonant_end_tab", and a lambda that
 * gives every entry of REItems.ITEMS to the output.
 */
package com.evlebex.resonantend.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RECreativeModeTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "resonantend");

    /**
     * The items are read from REItems.ITEMS each time the lambda runs, in that register's entry
     * order, so items added there appear without editing this tab. The lambda does not use
     * itemDisplayParameters.
     */
    public static final RegistryObject<CreativeModeTab> RESONANT_END_TAB = CREATIVE_MODE_TABS.register("resonantend_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(REBlocks.VOID_BLOCK.get().m_5456_()))
            .m_257941_(Component.m_237115_("creativetab.resonant_end_tab"))
            .m_257501_((itemDisplayParameters, output) -> REItems.ITEMS.getEntries().stream().map(RegistryObject::get).forEach(output::m_246326_))
            .m_257652_());

    /**
     * The tab exists only after this register is attached to the event bus.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }

}
