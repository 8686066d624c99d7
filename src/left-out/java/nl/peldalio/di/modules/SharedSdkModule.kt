package nl.peldalio.di.modules

import android.content.Context
import android.os.Build

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import nl.velmevo.core.managers.ConsentManager
import nl.velmevo.core.utils.product
import nl.velmevo.data.local.prefs.bootstrap.BootstrapLocalDataSource
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.domain.repository.tracking.GlitrRepository
import nl.velmevo.repository.CiamRepository
import nl.velmevo.repository.getRepositoryProvider
import nl.velmevo.repository.RecommendationsConfig
import nl.velmevo.repository.RepositoryProvider
import nl.velmevo.shared.core.Environment
import nl.velmevo.shared.core.toProductEnum
import nl.peldalio.TGApplication
import nl.peldalio.glitr.Brand
import nl.peldalio.glitr.PeldalioTracker
import nl.peldalio.glitr.create
import nl.peldalio.glitr.model.AppEnvironment
import nl.peldalio.glitr.model.DeviceType
import nl.peldalio.glitr.model.GlitrEnvironment
import nl.peldalio.managers.SharedAnalyticsRepository
import nl.peldalio.managers.user.TGUserPreferences

@Module(includes = [SharedSdkModule.Declarations::class])
@StabilityInferred(parameters = 1)
class SharedSdkModule {

    @Provides
    @Singleton
    fun provideCiamRepository(repositoryProvider: RepositoryProvider): CiamRepository {
        // This returns the repository held by the singleton provider, so this binding and
        // RepositoryProvider share one CiamRepository.
        return repositoryProvider.ciamRepository
    }

    @Provides
    @Singleton
    fun provideRepositoryProvider(
        context: Context,
        bootstrapDataSource: BootstrapDataSource,
    ): RepositoryProvider {
        // The environment is fixed from the bootstrap when the provider is first requested.
        // Because it is @Singleton, it does not follow later bootstrap changes.
        return getRepositoryProvider(
            context = context,
            environment = if (bootstrapDataSource.getBootstrap().settings.features.isAcceptance) Environment.ACCEPTANCE else Environment.PRODUCTION,
            product = product.toProductEnum(),
            appVersion = "6.26.0.21156",
            recommendationsConfig = object : RecommendationsConfig {
                override val userId: String
                    get() = "TODO"
                override val isEnabled: Boolean
                    get() = false
            },
        )

    }

    @Provides
    @Singleton
    fun provideSharedAnalyticsRepository(
        consentManager: ConsentManager,
        userService: UserService,
        tracker: PeldalioTracker,
    ): SharedAnalyticsRepository = SharedAnalyticsRepository(
        consentManager = consentManager,
        userService = userService,
        tracker = tracker,
    )

    @Provides
    @Singleton
    fun providePeldalioTracker(
        context: Context,
        userPrefs: TGUserPreferences,
        bootstrapLocalDataSource: BootstrapLocalDataSource,
    ): PeldalioTracker {
        val brand = Brand("peldalio2", "https://newsapp.example", "news-app", "BRAND_APP_ID")

        // This reads the acceptance flag from the local bootstrap copy, unlike
        // provideRepositoryProvider, which uses BootstrapDataSource. The uuid is read once, when
        // the tracker is created.
        return PeldalioTracker.create(
            context = context,
            brand = brand,
            appVersion = "6.26.0",
            deviceName = Build.MODEL,
            deviceOsVersion = Build.VERSION.RELEASE,
            deviceType = if (TGApplication.isTablet()) DeviceType.TABLET else DeviceType.PHONE,
            deviceUuid = userPrefs.uuid,
            appEnvironment = if (bootstrapLocalDataSource.getBootstrap().settings.features.isAcceptance) AppEnvironment.PREVIEW else AppEnvironment.PROD,
            glitrEnvironment = GlitrEnvironment.PROD,
        )
    }

    @Module
    interface Declarations {
        /**
         * Requests for GlitrRepository receive the same singleton SharedAnalyticsRepository that
         * provideSharedAnalyticsRepository builds.
         */
        @Binds
        fun bindGlitrRepository(
            sharedAnalyticsRepository: SharedAnalyticsRepository
        ): GlitrRepository

    }
}
