// Stand-in for Blueprint's BlueprintBiomes, which is not served here: only the members this mod calls.
package com.teamabnormals.blueprint.core.registry;

public class BlueprintBiomes {
}
