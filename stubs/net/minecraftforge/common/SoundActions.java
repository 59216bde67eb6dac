// Stand-in for Forge's SoundActions, which is not served here: only the members this mod calls.
package net.minecraftforge.common;

public class SoundActions {
    public static final SoundAction BUCKET_FILL = new SoundAction("bucket_fill");
    public static final SoundAction BUCKET_EMPTY = new SoundAction("bucket_empty");
}
