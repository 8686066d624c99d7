/*
 * Provides the two tag managers. Each TGTagManager request gets a new instance, while
 * TGUserTagManager is singleton-scoped, so every injection within one component shares the same
 * object.
 */
package nl.peldalio.di.modules;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import nl.peldalio.tags.TGTagManager;
import nl.peldalio.tags.TGUserTagManager;

/**
 * The followed-tags managers of the older tag screens; each injects itself from the component when created.
 */
@Module
public class TGTagModule {
    @Provides
    public TGTagManager getTagManager() {
        return new TGTagManager();
    }

    @Provides
    @Singleton
    public TGUserTagManager getUserTagManager() {
        return new TGUserTagManager();
    }
}
