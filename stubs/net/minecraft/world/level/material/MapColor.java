// Stand-in for Minecraft's MapColor, which is not served here: only the members this mod calls.
package net.minecraft.world.level.material;

/**
 * Each constant here is a bare object with no id or colour value, unlike Minecraft's MapColor,
 * which carries both.
 */
public class MapColor {
    public static final MapColor f_283750_ = new MapColor();
    public static final MapColor f_283761_ = new MapColor();
    public static final MapColor f_283765_ = new MapColor();
    public static final MapColor f_283818_ = new MapColor();
    public static final MapColor f_283825_ = new MapColor();
    public static final MapColor f_283832_ = new MapColor();
    public static final MapColor f_283856_ = new MapColor();
    public static final MapColor f_283889_ = new MapColor();
    public static final MapColor f_283915_ = new MapColor();

    private MapColor() {
    }
}
