// Stand-in for Forge's ExistingFileHelper, which is not served here: only the members this mod calls.
package net.minecraftforge.common.data;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final Set<String> generated = new HashSet<>();

    public boolean exists(ResourceLocation loc, String pathPrefix, String pathSuffix) {
        String path = path(loc, pathPrefix, pathSuffix);
        // Any minecraft id counts as present here without a lookup, whereas Forge checks the
        // vanilla resources for the file itself.
        return loc.m_135827_().equals("minecraft") || generated.contains(path) || ExistingFileHelper.class.getClassLoader().getResource(path) != null;
    }

    public void trackGenerated(ResourceLocation loc, String pathPrefix, String pathSuffix) {
        generated.add(path(loc, pathPrefix, pathSuffix));
    }

    private static String path(ResourceLocation loc, String pathPrefix, String pathSuffix) {
        return "assets/" + loc.m_135827_() + "/" + pathPrefix + "/" + loc.m_135815_() + pathSuffix;
    }
}
