/*
 * Registers the mod's items: one bucket for each of the three fluids and a spawn egg for the
 * watchling entity. Each item is built lazily, so the fluid and entity RegistryObjects it refers
 * to only need to be resolved at registration time.
 */
package com.evlebex.resonantend.registry;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class REItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "resonantend");

    /**
     * Each BucketItem receives the source fluid's RegistryObject, not a resolved fluid, which lets
     * the items register independently of the order of the fluid registry.
     */
    public static final RegistryObject<Item>
            LIQUID_END_MUD_BUCKET = ITEMS.register("liquid_end_mud_bucket", () -> new BucketItem(REFluids.LIQUID_END_MUD, new Item.Properties()
                    .m_41495_(Items.f_42446_).m_41487_(1))),
            LIQUID_VOID_BUCKET = ITEMS.register("liquid_void_bucket", () -> new BucketItem(REFluids.LIQUID_VOID, new Item.Properties()
                    .m_41495_(Items.f_42446_).m_41487_(1))),
            END_BRINE_BUCKET = ITEMS.register("end_brine_bucket", () -> new BucketItem(REFluids.END_BRINE, new Item.Properties()
                    .m_41495_(Items.f_42446_).m_41487_(1)));
    /**
     * Forge's spawn egg takes the entity type as a RegistryObject; the two int colours are 0
     * (black) and 0xFF39FF.
     */
    public static final RegistryObject<Item> WATCHLING_SPAWN_EGG = ITEMS.register("watchling_spawn_egg",
            () -> new ForgeSpawnEggItem(REEntityTypes.WATCHLING, 0, 0xFF39FF, new Item.Properties()));

}
