// Stand-in for Minecraft's DataProvider, which is not served here: only the members this mod calls.
package net.minecraft.data;

import java.io.IOException;

/**
 * Takes no CachedOutput and returns nothing, unlike Minecraft's run.
 */
public interface DataProvider {
    void run() throws IOException;
}
