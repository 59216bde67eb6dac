// Stand-in for Minecraft's SoundType, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block;

public class SoundType {
    /**
     * Every constant here is a bare object with no sounds, volume or pitch, unlike Minecraft's
     * sound types.
     */
    public static final SoundType f_154654_ = new SoundType();
    public static final SoundType f_56718_ = new SoundType();
    public static final SoundType f_56736_ = new SoundType();
    public static final SoundType f_56739_ = new SoundType();
    public static final SoundType f_56740_ = new SoundType();
    public static final SoundType f_56742_ = new SoundType();
    public static final SoundType f_56753_ = new SoundType();
    public static final SoundType f_56760_ = new SoundType();

    private SoundType() {
    }
}
