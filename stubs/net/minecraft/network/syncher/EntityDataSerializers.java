// Stand-in for Minecraft's EntityDataSerializers, which is not served here: only the members this mod calls.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {
    };
}
