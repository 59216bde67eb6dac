// Stand-in for Minecraft's LogUtils, which is not served here: only the members this mod calls.
package com.mojang.logging;

public class LogUtils {
}
