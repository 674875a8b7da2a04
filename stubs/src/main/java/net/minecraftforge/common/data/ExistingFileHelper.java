// Stand-in for Forge: tells whether a resource exists, here over the classpath.
package net.minecraftforge.common.data;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    public boolean exists(ResourceLocation loc, String pathSuffix, String pathPrefix) {
        String path = "assets/" + loc.m_135827_() + "/" + pathPrefix + "/" + loc.m_135815_() + pathSuffix;
        return Thread.currentThread().getContextClassLoader().getResource(path) != null;
    }
}
