/*
 * Wires the newspaper repositories from the API clients, the Room DAOs and the shared managers,
 * each as a singleton of the component. NewspaperApi comes from the default Retrofit and TGFileApi
 * from the file Retrofit, so only the assets repository reaches the cookie jar and the file
 * interceptor. Several repositories take the same DAOs from the one database, and some share the
 * issue state machine, so they read and write the same stored issues and files.
 */
package nl.peldalio.newspaper.di.modules

import android.content.Context

import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import nl.peldalio.managers.TGUserPreferences
import nl.peldalio.managers.payments.GoogleBillingManager
import nl.peldalio.newspaper.network.NewspaperApi
import nl.peldalio.newspaper.network.TGFileApi
import nl.peldalio.newspaper.repositories.NewspaperRepository
import nl.peldalio.newspaper.repositories.TGAssetsRepository
import nl.peldalio.newspaper.repositories.TGMetaDataRepository
import nl.peldalio.newspaper.repositories.TGNewspaperInfoRepository
import nl.peldalio.newspaper.repositories.TGNewspaperProductRepository
import nl.peldalio.newspaper.room.dao.TGNewspaperInfoDao
import nl.peldalio.newspaper.room.dao.TGNewspaperIssueDao
import nl.peldalio.newspaper.room.dao.TGNewspaperIssueFileDao
import nl.peldalio.newspaper.state.TGNewspaperIssueStateMachine
import nl.peldalio.settings.TGSettingsManager

@Module
object TGNewspaperRepositoryModule {

    @Provides
    @Singleton
    fun provideNewspaperRepository(
        newspaperApi: NewspaperApi,
        issueDao: TGNewspaperIssueDao,
        fileDao: TGNewspaperIssueFileDao,
        issueStateMachine: TGNewspaperIssueStateMachine,
        settingsManager: TGSettingsManager,
        tgUserPreferences: TGUserPreferences
    ): NewspaperRepository {
        // Arguments follow the constructor's order, not the parameter list above: first the two
        // DAOs, then the API, the state machine, the settings and the preferences.
        return NewspaperRepository(issueDao, fileDao, newspaperApi, issueStateMachine, settingsManager, tgUserPreferences)
    }

    @Provides
    @Singleton
    fun provideTGAssetsRepository(
        context: Context,
        fileApi: TGFileApi,
        issueStateMachine: TGNewspaperIssueStateMachine,
        fileDao: TGNewspaperIssueFileDao
    ): TGAssetsRepository {
        // This is the only repository given TGFileApi, so its requests go through the file client
        // built in the network module.
        return TGAssetsRepository(context, fileApi, issueStateMachine, fileDao)
    }

    @Provides
    @Singleton
    fun provideTGMetaDataRepository(
        moshi: Moshi,
        issueDao: TGNewspaperIssueDao,
        fileDao: TGNewspaperIssueFileDao
    ): TGMetaDataRepository {
        // Takes the shared Moshi instance, so it parses with the same adapters as the Retrofit
        // converters.
        return TGMetaDataRepository(moshi, issueDao, fileDao)
    }

    @Provides
    @Singleton
    fun provideTGNewspaperInfoRepository(dao: TGNewspaperInfoDao): TGNewspaperInfoRepository {
        return TGNewspaperInfoRepository(dao)
    }

    @Provides
    @Singleton
    fun provideTGNewspaperProductRepository(context: Context,
                                            newspaperApi: NewspaperApi,
                                            billingManager: GoogleBillingManager): TGNewspaperProductRepository {
        return TGNewspaperProductRepository(context, newspaperApi, billingManager)
    }
}
