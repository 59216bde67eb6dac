// Stand-in for Minecraft's SoundEvents, which is not served here: only the members this mod calls.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_11778_ = register("item.bucket.empty");
    public static final SoundEvent f_11781_ = register("item.bucket.fill");
    public static final SoundEvent BUCKET_EMPTY = f_11778_;
    public static final SoundEvent BUCKET_FILL = f_11781_;
    public static final SoundEvent f_11852_ = register("entity.enderman.teleport");
    public static final SoundEvent f_11942_ = register("item.flintandsteel.use");
    public static final Holder.Reference<SoundEvent> f_12151_ = registerForHolder("music.end");

    private static SoundEvent register(String name) {
        return registerForHolder(name).m_203334_();
    }

    private static Holder.Reference<SoundEvent> registerForHolder(String name) {
        Registry<SoundEvent> registry = Registry.of(ForgeRegistries.SOUND_EVENTS.getRegistryKey());
        ResourceKey<SoundEvent> key = ResourceKey.m_135785_(registry.key(), new ResourceLocation(name));
        registry.register(key, SoundEvent.m_262824_(key.m_135782_()));
        return registry.m_255043_(key);
    }
}
