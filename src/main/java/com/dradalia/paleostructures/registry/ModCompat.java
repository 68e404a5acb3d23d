/*
 * Reports which optional dinosaur mods are present by checking Forge's ModList against fixed mod
 * IDs; each check queries ModList on every call, with no caching.
 */
package com.dradalia.paleostructures.registry;

import net.minecraftforge.fml.ModList;

/**
 * Utility for checking which optional dinosaur mods are loaded.
 */
public final class ModCompat {

    // ── Mod IDs ───────────────────────────────────────────────────────────────
    public static final String FOSSIL_MODID    = "fossil";
    /**
     * Each constant is the exact ID passed to ModList.isLoaded, so an ID that does not match the
     * other mod's declared ID makes its check return false.
     */
    public static final String REFRESHED_MODID = "tanystropheus";
    public static final String SAGA_MODID      = "jurassicsaga";
    public static final String RETURNED_MODID  = "jurassic_revived";
    public static final String EXPANDED_MODID  = "expanded_fossils";

    /**
     * The private constructor keeps this static-only helper from being instantiated.
     */
    private ModCompat() {}

    public static boolean isFossilLoaded()    { return ModList.get().isLoaded(FOSSIL_MODID); }
    public static boolean isRefreshedLoaded() { return ModList.get().isLoaded(REFRESHED_MODID); }
    public static boolean isSagaLoaded()      { return ModList.get().isLoaded(SAGA_MODID); }
    public static boolean isReturnedLoaded()  { return ModList.get().isLoaded(RETURNED_MODID); }
    public static boolean isExpandedLoaded()  { return ModList.get().isLoaded(EXPANDED_MODID); }

    /** True if any of the supported dinosaur mods is loaded. */
    public static boolean anyDinoModLoaded() {
        // Short-circuits, so it returns true at the first loaded mod in the order fossil,
        // tanystropheus, jurassicsaga, jurassic_revived, expanded_fossils.
        return isFossilLoaded() || isRefreshedLoaded() || isSagaLoaded()
            || isReturnedLoaded() || isExpandedLoaded();
    }
}
