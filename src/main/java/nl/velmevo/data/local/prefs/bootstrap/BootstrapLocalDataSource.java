/*
 * Offers two views of the bootstrap: one that is never missing because it falls back to the
 * bundled copy, and one that stays null until a fetched bootstrap is saved, so callers can tell
 * the two apart.
 */
package nl.velmevo.data.local.prefs.bootstrap;

import androidx.annotation.Nullable;

import nl.velmevo.core.models.Bootstrap;

/**
 * The stored bootstrap. A Java interface, so Kotlin callers may read it as getBootstrap() or as
 * the bootstrap property.
 */
public interface BootstrapLocalDataSource {

    /**
     * The last saved bootstrap, else the copy bundled in the assets.
     */
    Bootstrap getBootstrap();

    /**
     * The bootstrap saved by a successful fetch, null while none is stored (the bundled copy does not count).
     */
    @Nullable
    Bootstrap getStoredBootstrap();

    void saveBootstrap(Bootstrap bootstrap);
}
