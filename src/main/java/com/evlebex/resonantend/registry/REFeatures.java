/*
 * Declares the mod's world-generation feature types in a deferred register under the "resonantend"
 * namespace. Each field pairs a registry id with a supplier that builds the feature from its
 * configuration codec. The suppliers run only after register hands the deferred register to an
 * event bus and registration takes place. Other code reaches each feature through its
 * RegistryObject once registration has happened.
 */
package com.evlebex.resonantend.registry;

import com.evlebex.resonantend.worldgen.feature.BlendedBlobFeature;
import com.evlebex.resonantend.worldgen.feature.ChorusRootFeature;
import com.evlebex.resonantend.worldgen.feature.EndBasaltColumnsFeature;
import com.evlebex.resonantend.worldgen.feature.FortuneFlowerPatchFeature;
import com.evlebex.resonantend.worldgen.feature.NBTFeature;
import com.evlebex.resonantend.worldgen.feature.PurpurVinesFeature;
import com.evlebex.resonantend.worldgen.feature.RandomKeySelectorFeature;
import com.evlebex.resonantend.worldgen.feature.RottenChorusPlantFeature;
import com.evlebex.resonantend.worldgen.feature.SlateFormationFeature;
import com.evlebex.resonantend.worldgen.feature.VoidClusterFeature;
import com.evlebex.resonantend.worldgen.feature.VoidPondFeature;
import com.evlebex.resonantend.worldgen.feature.WitheredChorusPlantFeature;
import com.evlebex.resonantend.worldgen.feature.configuration.BlendedBlobFeatureConfiguration;
import com.evlebex.resonantend.worldgen.feature.configuration.ChorusRootFeatureConfiguration;
import com.evlebex.resonantend.worldgen.feature.configuration.NBTFeatureConfiguration;
import com.evlebex.resonantend.worldgen.feature.configuration.RandomKeySelectorFeatureConfiguration;
import com.evlebex.resonantend.worldgen.feature.configuration.VoidClusterFeatureConfiguration;
import com.evlebex.resonantend.worldgen.feature.configuration.VoidPondFeatureConfiguration;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TwistingVinesConfig;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class REFeatures {
    /**
     * Shared by every field below; the namespace given here prefixes each id, so "nbt_feature"
     * becomes resonantend:nbt_feature.
     */
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "resonantend");

    /**
     * The supplier is stored, not run, so the NBTFeature instance is built only at registration
     * time, after all static fields exist.
     */
    public static final RegistryObject<Feature<NBTFeatureConfiguration>> NBT_FEATURE = FEATURES.register("nbt_feature",
            () -> new NBTFeature(NBTFeatureConfiguration.CODEC));
    public static final RegistryObject<Feature<RandomKeySelectorFeatureConfiguration>> RANDOM_KEY_SELECTOR = FEATURES.register("random_key_selector_feature",
            () -> new RandomKeySelectorFeature(RandomKeySelectorFeatureConfiguration.CODEC));
    public static final RegistryObject<Feature<VoidClusterFeatureConfiguration>> VOID_CLUSTER = FEATURES.register("void_cluster_feature",
            () -> new VoidClusterFeature(VoidClusterFeatureConfiguration.CODEC));
    /**
     * Features that take no settings pass NoneFeatureConfiguration.f_67815_, so their
     * placed-feature JSON carries an empty config; this applies to SLATE_FORMATION,
     * END_BASALT_COLUMNS and both chorus plants.
     */
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> SLATE_FORMATION = FEATURES.register("slate_formation_feature",
            () -> new SlateFormationFeature(NoneFeatureConfiguration.f_67815_));
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> END_BASALT_COLUMNS = FEATURES.register("end_basalt_columns",
            () -> new EndBasaltColumnsFeature(NoneFeatureConfiguration.f_67815_));
    /**
     * PurpurVinesFeature is built on TwistingVinesConfig's own codec, so its JSON config has the
     * same fields as that vanilla configuration type.
     */
    public static final RegistryObject<Feature<TwistingVinesConfig>> PURPUR_TWISTING_VINES = FEATURES.register("purpur_twisting_vines",
            () -> new PurpurVinesFeature(TwistingVinesConfig.f_191364_));
    public static final RegistryObject<Feature<ChorusRootFeatureConfiguration>> CHORUS_ROOT = FEATURES.register("chorus_root_feature",
            () -> new ChorusRootFeature(ChorusRootFeatureConfiguration.CODEC));
    /**
     * Unlike its neighbours, this entry passes no codec here and uses the constructor reference
     * directly; whatever codec the feature uses is chosen inside FortuneFlowerPatchFeature.
     */
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> FORTUNE_FLOWER_PATCH = FEATURES.register("fortune_flower_patch",
            FortuneFlowerPatchFeature::new);
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> WITHERED_CHORUS_PLANT = FEATURES.register("withered_chorus_plant",
            () -> new WitheredChorusPlantFeature(NoneFeatureConfiguration.f_67815_));
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> ROTTEN_CHORUS_PLANT = FEATURES.register("rotten_chorus_plant",
            () -> new RottenChorusPlantFeature(NoneFeatureConfiguration.f_67815_));
    /**
     * BLENDED_BLOB and VOID_POND follow the same pattern as the first three entries, each with a
     * codec from its own configuration class.
     */
    public static final RegistryObject<Feature<BlendedBlobFeatureConfiguration>> BLENDED_BLOB = FEATURES.register("blended_blob",
            () -> new BlendedBlobFeature(BlendedBlobFeatureConfiguration.CODEC));
    public static final RegistryObject<Feature<VoidPondFeatureConfiguration>> VOID_POND = FEATURES.register("void_pond",
            () -> new VoidPondFeature(VoidPondFeatureConfiguration.CODEC));

    /**
     * Must be called once with the event bus during setup; until registration runs, get() on any
     * field above fails because the RegistryObject has nothing bound yet.
     */
    public static void register(IEventBus eventBus) {
        FEATURES.register(eventBus);
    }
}
