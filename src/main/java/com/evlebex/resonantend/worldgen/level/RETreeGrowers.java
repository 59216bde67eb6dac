/*
 * Holds shared static tree-grower instances, each built from lists of suppliers of configured
 * features; each supplier reads its REConfiguredFeatures field only when it is called, not when
 * the list is built.
 */
package com.evlebex.resonantend.worldgen.level;

import com.evlebex.resonantend.registry.REConfiguredFeatures;

import java.util.List;

public class RETreeGrowers {
    /**
     * Takes two supplier lists: the first holds the two HUGE_CHORUS_TREE entries, the second the
     * nine CHORUS_TREE entries.
     */
    public static final MegaNBTTreeGrower YELLOW_CHORUS = new MegaNBTTreeGrower(
            List.of(
                    () -> REConfiguredFeatures.HUGE_CHORUS_TREE_1,
                    () -> REConfiguredFeatures.HUGE_CHORUS_TREE_2
            ), List.of(
                () -> REConfiguredFeatures.CHORUS_TREE_1,
                () -> REConfiguredFeatures.CHORUS_TREE_2,
                () -> REConfiguredFeatures.CHORUS_TREE_3,
                () -> REConfiguredFeatures.CHORUS_TREE_4,
                () -> REConfiguredFeatures.CHORUS_TREE_5,
                () -> REConfiguredFeatures.CHORUS_TREE_6,
                () -> REConfiguredFeatures.CHORUS_TREE_7,
                () -> REConfiguredFeatures.CHORUS_TREE_8,
                () -> REConfiguredFeatures.CHORUS_TREE_9
            )
    );
    /**
     * Takes a single list of four CHORUS_BLOSSOM_TREE suppliers, unlike the pair of lists given to
     * YELLOW_CHORUS.
     */
    public static final NBTTreeGrower CHORUS_BLOSSOM = new NBTTreeGrower(
            List.of(
                    () -> REConfiguredFeatures.CHORUS_BLOSSOM_TREE_1,
                    () -> REConfiguredFeatures.CHORUS_BLOSSOM_TREE_2,
                    () -> REConfiguredFeatures.CHORUS_BLOSSOM_TREE_3,
                    () -> REConfiguredFeatures.CHORUS_BLOSSOM_TREE_4
            )
    );
}
