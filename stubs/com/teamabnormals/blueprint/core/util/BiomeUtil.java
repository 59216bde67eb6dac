// Stand-in for Blueprint's BiomeUtil, which is not served here: only the members this mod calls.
package com.teamabnormals.blueprint.core.util;

public interface BiomeUtil {
}
