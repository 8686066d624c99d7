/*
 * Builds the two content API managers on one ApolloClient and one TGArticleItemCache.
 * TGArticlesManager is created first and then passed into TGApiManager, so both share the same
 * client, the same cache and, through scope, the same articles manager.
 */
package nl.peldalio.di.modules

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo.ApolloClient

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import nl.velmevo.data.local.prefs.cache.ITGCacheManager
import nl.velmevo.data.local.prefs.user.UserService
import nl.peldalio.api.TGApiManager
import nl.peldalio.api.TGArticleItemCache
import nl.peldalio.api.TGArticlesManager

@Module
@StabilityInferred(parameters = 1)
class TGArticleManagerModule {
    @Provides
    @Singleton
    fun provideArticlesManager(
        apolloClient: ApolloClient,
        articleItemCache: TGArticleItemCache,
        userService: UserService
    ): TGArticlesManager {
        // Besides the client and cache, it receives the user service.
        return TGArticlesManager(apolloClient, articleItemCache, userService)
    }

    @Provides
    @Singleton
    fun provideApiManager(
        apolloClient: ApolloClient,
        articleItemCache: TGArticleItemCache,
        articlesManager: TGArticlesManager,
        cacheManager: ITGCacheManager
    ): TGApiManager {
        // Depends on the articles manager singleton, so the first request for the API manager also
        // builds the articles manager if it does not exist yet.
        return TGApiManager(apolloClient, articleItemCache, articlesManager, cacheManager)
    }
}
