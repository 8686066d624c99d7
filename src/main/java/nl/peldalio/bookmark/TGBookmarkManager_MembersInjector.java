/*
 * Sets a TGBookmarkManager's four dependencies after the object already exists, through its
 * setters and not its constructor. The four providers are held from construction, but nothing is
 * resolved until injectMembers runs. That method then asks each provider for one value and hands
 * it to the matching static inject method in a fixed order: cache manager, user manager, articles
 * manager, resources. Each static method calls exactly one setter, so a single member can also be
 * set on its own.
 */
package nl.peldalio.bookmark;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.cache.ITGCacheManager;
import nl.peldalio.managers.TGUserManager;

/**
 * Injector for TGBookmarkManager: Injects the members through their setters.
 */
public final class TGBookmarkManager_MembersInjector implements MembersInjector<TGBookmarkManager> {
    private final Provider<ITGCacheManager> cacheManagerProvider;
    private final Provider<TGUserManager> userManagerProvider;
    private final Provider<TGArticlesManager> articleManagerProvider;
    private final Provider<Resources> resourcesProvider;

    /**
     * Only the providers are stored here. The actual dependencies are fetched on each
     * injectMembers call, so their values reflect whatever the providers return at that moment.
     */
    public TGBookmarkManager_MembersInjector(Provider<ITGCacheManager> cacheManagerProvider,
            Provider<TGUserManager> userManagerProvider,
            Provider<TGArticlesManager> articleManagerProvider,
            Provider<Resources> resourcesProvider) {
        this.cacheManagerProvider = cacheManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.articleManagerProvider = articleManagerProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * A static factory that creates a new injector around the given providers, without adding
     * anything else.
     */
    public static MembersInjector<TGBookmarkManager> create(
            Provider<ITGCacheManager> cacheManagerProvider,
            Provider<TGUserManager> userManagerProvider,
            Provider<TGArticlesManager> articleManagerProvider,
            Provider<Resources> resourcesProvider) {
        return new TGBookmarkManager_MembersInjector(
                cacheManagerProvider, userManagerProvider, articleManagerProvider, resourcesProvider);
    }

    @Override
    public void injectMembers(TGBookmarkManager instance) {
        // Each get() happens right before its setter call, so a provider that throws stops
        // injection partway. Setters earlier in this order will already have run.
        injectSetCacheManager(instance, cacheManagerProvider.get());
        injectSetUserManager(instance, userManagerProvider.get());
        injectSetArticleManager(instance, articleManagerProvider.get());
        injectSetResources(instance, resourcesProvider.get());
    }

    /**
     * Calls setCacheManager directly, with a value the caller supplies.
     */
    public static void injectSetCacheManager(
            TGBookmarkManager instance, ITGCacheManager cacheManager) {
        instance.setCacheManager(cacheManager);
    }

    public static void injectSetUserManager(
            TGBookmarkManager instance, TGUserManager userManager) {
        instance.setUserManager(userManager);
    }

    public static void injectSetArticleManager(
            TGBookmarkManager instance, TGArticlesManager articleManager) {
        instance.setArticleManager(articleManager);
    }

    public static void injectSetResources(
            TGBookmarkManager instance, Resources resources) {
        instance.setResources(resources);
    }
}
