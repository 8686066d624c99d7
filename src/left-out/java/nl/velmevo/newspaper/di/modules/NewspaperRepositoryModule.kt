package nl.velmevo.newspaper.di.modules

import android.content.Context

import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import nl.velmevo.data.local.prefs.cache.ITGCacheManager
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.local.room.dao.NewspaperInfoDao
import nl.velmevo.data.local.room.dao.NewspaperIssueDao
import nl.velmevo.data.local.room.dao.NewspaperIssueFileDao
import nl.velmevo.newspaper.billing.GoogleBillingManager
import nl.velmevo.newspaper.network.FileApi
import nl.velmevo.newspaper.network.NewspaperApi
import nl.velmevo.newspaper.repositories.AssetsRepository
import nl.velmevo.newspaper.repositories.MetaDataRepository
import nl.velmevo.newspaper.repositories.NewspaperInfoRepository
import nl.velmevo.newspaper.repositories.NewspaperProductRepository
import nl.velmevo.newspaper.repositories.NewspaperRepository
import nl.velmevo.newspaper.state.NewspaperIssueStateMachine

@Module
object NewspaperRepositoryModule {

    /**
     * AssetsRepository gets FileApi, which carries the user cookie jar and file interceptor, not
     * NewspaperApi. It shares the injected state machine and file DAO with NewspaperRepository.
     */
    @Singleton
    @Provides
    internal fun provideAssetsRepository(
        context: Context,
        fileApi: FileApi,
        stateMachine: NewspaperIssueStateMachine,
        fileDao: NewspaperIssueFileDao
    ): AssetsRepository =
        AssetsRepository(context, fileApi, stateMachine, fileDao)

    /**
     * Moshi here is the singleton with the Wrapped adapter factory from NewspaperNetworkModule.
     */
    @Singleton
    @Provides
    internal fun provideMetaDataRepository(
        moshi: Moshi,
        issueDao: NewspaperIssueDao,
        fileDao: NewspaperIssueFileDao
    ): MetaDataRepository =
        MetaDataRepository(moshi, issueDao, fileDao)

    @Singleton
    @Provides
    internal fun provideNewspaperInfoRepository(
        dao: NewspaperInfoDao
    ): NewspaperInfoRepository =
        NewspaperInfoRepository(dao)

    @Singleton
    @Provides
    internal fun provideNewspaperProductRepository(
        context: Context,
        newspaperApi: NewspaperApi,
        billingManager: GoogleBillingManager
    ): NewspaperProductRepository =
        NewspaperProductRepository(context, newspaperApi, billingManager)

    /**
     * Arguments are passed by position and do not follow the parameter order: the DAOs come before
     * the API. Keep them in the constructor's order when editing.
     */
    @Singleton
    @Provides
    internal fun provideNewspaperRepository(
        newspaperApi: NewspaperApi,
        issueDao: NewspaperIssueDao,
        fileDao: NewspaperIssueFileDao,
        stateMachine: NewspaperIssueStateMachine,
        applicationSettingsLocalDataSource: ApplicationSettingsLocalDataSource,
        userService: UserService,
        sharedPreferencesCache: ITGCacheManager,
        remoteConfigRepository: RemoteConfigRepository,
    ): NewspaperRepository =
        NewspaperRepository(
            issueDao,
            fileDao,
            newspaperApi,
            stateMachine,
            applicationSettingsLocalDataSource,
            userService,
            sharedPreferencesCache,
            remoteConfigRepository,
        )
}
