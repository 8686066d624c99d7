/*
 * Supplies the ITGCacheManager, built as a TGSharedPreferencesCache on the application Context,
 * together with the TGArticleItemCache.
 */
package nl.peldalio.di.modules

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import nl.velmevo.data.local.prefs.cache.ITGCacheManager
import nl.velmevo.data.local.prefs.cache.TGSharedPreferencesCache
import nl.peldalio.api.TGArticleItemCache

@Module
@StabilityInferred(parameters = 1)
class TGCacheManagerModule {
    @Provides
    @Singleton
    fun providesCacheManager(context: Context): ITGCacheManager = TGSharedPreferencesCache(context)

    /**
     * One shared instance is handed to both TGArticlesManager and TGApiManager, so each works on
     * the same cache object.
     */
    @Provides
    @Singleton
    fun providesArticleItemCache(): TGArticleItemCache = TGArticleItemCache()
}
