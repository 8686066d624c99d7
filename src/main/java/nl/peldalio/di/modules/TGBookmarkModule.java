/*
 * Supplies the two reading list managers, both built with no constructor arguments.
 */
package nl.peldalio.di.modules;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import nl.peldalio.bookmark.TGBookmarkManager;
import nl.peldalio.bookmark.TGUserBookmarkManager;

/**
 * The reading list's managers; each injects itself from the component when created.
 */
@Module
public class TGBookmarkModule {
    /**
     * Unscoped: every injection point gets a new TGBookmarkManager.
     */
    @Provides
    public TGBookmarkManager getBookmarkManager() {
        return new TGBookmarkManager();
    }

    /**
     * Scoped, so the whole component shares one TGUserBookmarkManager.
     */
    @Provides
    @Singleton
    public TGUserBookmarkManager getUserBookmarkManager() {
        return new TGUserBookmarkManager();
    }
}
