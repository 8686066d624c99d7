package nl.velmevo.data.local.prefs.bootstrap;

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

    void saveBootstrap(Bootstrap bootstrap);
}
