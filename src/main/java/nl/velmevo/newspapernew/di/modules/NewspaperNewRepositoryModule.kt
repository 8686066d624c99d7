/*
 * Supplies the newspaper repositories as singletons. NewspaperRepository and AssetsRepository
 * receive the shared ReceiptApi, PublicationStateMachine and TwipeManager. NewsstandRepository is
 * not constructed here; it is taken from RepositoryProvider, and that same instance is then passed
 * into NewspaperRepository. The Context, DAO, billing, cache and config dependencies come from
 * elsewhere in the graph.
 */
package nl.velmevo.newspapernew.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import nl.velmevo.data.local.prefs.cache.ITGCacheManager
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.local.room.dao.NewspaperInfoDao
import nl.velmevo.newspapernew.TwipeManager
import nl.velmevo.newspapernew.billing.GoogleBillingManager
import nl.velmevo.newspapernew.network.ReceiptApi
import nl.velmevo.newspapernew.repositories.AssetsRepository
import nl.velmevo.newspapernew.repositories.NewspaperInfoRepository
import nl.velmevo.newspapernew.repositories.NewspaperProductRepository
import nl.velmevo.newspapernew.repositories.NewspaperRepository
import nl.velmevo.newspapernew.state.PublicationStateMachine
import nl.velmevo.repository.NewsstandRepository
import nl.velmevo.repository.RepositoryProvider

@Module
object NewspaperNewRepositoryModule {

    @Provides
    @Singleton
    fun provideNewspaperRepository(
        newspaperApi: ReceiptApi,
        stateMachine: PublicationStateMachine,
        newsstandRepository: NewsstandRepository,
        userService: UserService,
        twipeManager: TwipeManager,
        sharedPreferencesCache: ITGCacheManager,
        remoteConfigRepository: RemoteConfigRepository,
    ): NewspaperRepository {
        // The ReceiptApi parameter is named newspaperApi here, and it is the same singleton that
        // NewspaperProductRepository receives.
        return NewspaperRepository(
            newspaperApi = newspaperApi,
            stateMachine = stateMachine,
            newsstandRepository = newsstandRepository,
            userService = userService,
            twipeManager = twipeManager,
            sharedPreferencesCache = sharedPreferencesCache,
            remoteConfigRepository = remoteConfigRepository
        )
    }

    @Provides
    @Singleton
    fun provideAssetsRepository(
        stateMachine: PublicationStateMachine,
        twipeManager: TwipeManager,
    ): AssetsRepository {
        return AssetsRepository(
            stateMachine = stateMachine,
            twipeManager = twipeManager,
        )
    }

    /**
     * NewspaperInfoRepository depends only on the Room DAO, so it uses neither the network nor the
     * state machine.
     */
    @Provides
    @Singleton
    fun provideNewspaperInfoRepository(
        dao: NewspaperInfoDao,
    ): NewspaperInfoRepository {
        return NewspaperInfoRepository(dao)
    }

    /**
     * Singleton caches whatever RepositoryProvider returns on the first request, so later changes
     * to that property are not seen by injected classes.
     */
    @Provides
    @Singleton
    fun provideNewsstandRepository(
        repositoryProvider: RepositoryProvider
    ): NewsstandRepository {
        return repositoryProvider.newsstandRepository
    }

    /**
     * The arguments here are positional, so the constructor's parameter order must stay context,
     * API, billing manager.
     */
    @Provides
    @Singleton
    fun provideNewspaperProductRepository(
        context: Context,
        newspaperApi: ReceiptApi,
        billingManager: GoogleBillingManager
    ): NewspaperProductRepository {
        return NewspaperProductRepository(context, newspaperApi, billingManager)
    }
}
