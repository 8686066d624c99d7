/*
 * Builds each newspaper repository once as a singleton from DAOs, API interfaces and local
 * settings. AssetsRepository and NewspaperRepository both receive NewspaperIssueStateMachine and
 * NewspaperIssueFileDao, so both work with the same issue state and file records. FileApi and
 * NewspaperApi come from the network module's two Retrofit instances, and MetaDataRepository uses
 * the Moshi configured there.
 */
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
import nl.velmevo.newspapernew.billing.GoogleBillingManager
import nl.velmevo.newspaper.network.FileApi
import nl.velmevo.newspaper.network.NewspaperApi
import nl.velmevo.newspapernew.network.ReceiptApi
import nl.velmevo.newspaper.repositories.AssetsRepository
import nl.velmevo.newspaper.repositories.MetaDataRepository
import nl.velmevo.newspapernew.repositories.NewspaperInfoRepository
import nl.velmevo.newspapernew.repositories.NewspaperProductRepository
import nl.velmevo.newspaper.repositories.NewspaperRepository
import nl.velmevo.newspaper.state.NewspaperIssueStateMachine

@Module
object NewspaperRepositoryModule {

    @Singleton
    @Provides
    fun provideAssetsRepository(
        context: Context,
        fileApi: FileApi,
        stateMachine: NewspaperIssueStateMachine,
        fileDao: NewspaperIssueFileDao
    ): AssetsRepository =
        AssetsRepository(context, fileApi, stateMachine, fileDao)

    @Singleton
    @Provides
    fun provideMetaDataRepository(
        moshi: Moshi,
        issueDao: NewspaperIssueDao,
        fileDao: NewspaperIssueFileDao
    ): MetaDataRepository =
        MetaDataRepository(moshi, issueDao, fileDao)

    @Singleton
    @Provides
    fun provideNewspaperInfoRepository(
        dao: NewspaperInfoDao
    ): NewspaperInfoRepository =
        NewspaperInfoRepository(dao)

    /**
     * The parameter is named newspaperApi, but its type is ReceiptApi, so Dagger injects the
     * receipt API here, not NewspaperApi.
     */
    @Singleton
    @Provides
    fun provideNewspaperProductRepository(
        context: Context,
        newspaperApi: ReceiptApi,
        billingManager: GoogleBillingManager
    ): NewspaperProductRepository =
        NewspaperProductRepository(context, newspaperApi, billingManager)

    /**
     * The constructor takes its arguments by position and in a different order from this method's
     * parameters: the DAOs come first, then the API. When either signature changes, the arguments
     * must be reordered to match, or values of matching types could be swapped silently.
     */
    @Singleton
    @Provides
    fun provideNewspaperRepository(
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
