/*
 * Supplies the mod id and a config directory for the environment setup.
 */
package de.dravonor.ism;

import java.io.File;

import unnamed.NotNull;
import unnamed.PathUtil;
import unnamed.OperatingSystem;
import unnamed.ModDirectories;

final class IsmDirectories extends ModDirectories {

    @Override
    @NotNull
    public String getModId() {
        return ISMMain.modId;
    }

    @Override
    @NotNull
    public File getConfigDir() {
        // Keeps the parent of the inherited config dir and appends "Minecraft/mods/ism-3/" on a
        // Mac, otherwise ".minecraft/mods/ism-3/" (shown with a "/" separator).
        File gameDir = super.getConfigDir().getParentFile();
        String sep = PathUtil.SEPARATOR;
        String modDir = sep + "mods" + sep + ISMMain.modId + "-3" + sep;
        String programDataName = OperatingSystem.current() == OperatingSystem.OS_MAC ? "Minecraft" : ".minecraft";
        return new File(gameDir, programDataName + modDir);
    }
}
