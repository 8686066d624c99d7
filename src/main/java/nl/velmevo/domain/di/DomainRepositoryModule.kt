/*
 * Tells Dagger how to build the domain repositories: each provider takes data sources from the
 * graph and wraps them in the implementation behind its interface. All are @Singleton, so within
 * the component one instance of each is shared by every class that injects it. Any state a
 * repository holds is therefore shared too.
 */
package nl.velmevo.domain.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import nl.velmevo.data.local.prefs.bootstrap.BootstrapLocalDataSource
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository
import nl.velmevo.data.local.prefs.push.PushSettingsLocalDataSource
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.remote.datasource.ArticleDataSource
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.data.remote.push.AirshipRemoteDataSource
import nl.velmevo.domain.repository.application.ApplicationRepository
import nl.velmevo.domain.repository.application.ApplicationRepositoryImpl
import nl.velmevo.domain.repository.article.ArticleRepository
import nl.velmevo.domain.repository.article.ArticleRepositoryImpl
import nl.velmevo.domain.repository.config.RemoteConfigRepositoryImpl
import nl.velmevo.domain.repository.push.PushNotificationRepository
import nl.velmevo.domain.repository.push.PushNotificationRepositoryImpl
import nl.velmevo.domain.repository.tracking.GlitrRepository
import nl.velmevo.domain.repository.user.UserRepository
import nl.velmevo.domain.repository.user.UserRepositoryImpl

@Module
class DomainRepositoryModule {

    /**
     * One settings-backed instance serves every reader of flavor, font scale and night mode.
     */
    @Provides
    @Singleton
    fun provideApplicationRepository(settingsDataSource: ApplicationSettingsLocalDataSource): ApplicationRepository =
        ApplicationRepositoryImpl(settingsDataSource)

    /**
     * The bootstrap source is passed so the article repository can look up the read-aloud service
     * address.
     */
    @Provides
    @Singleton
    fun provideArticleRepository(articleDataSource: ArticleDataSource, bootstrapDataSource: BootstrapDataSource): ArticleRepository =
        ArticleRepositoryImpl(articleDataSource, bootstrapDataSource)

    @Provides
    @Singleton
    fun provideOnboardingRepository(userService: UserService): UserRepository =
        UserRepositoryImpl(userService)

    /**
     * The push repository joins the most parts: stored push settings, the stored bootstrap,
     * Airship and the Glitr tracker.
     */
    @Provides
    @Singleton
    fun providePushNotificationRepository(
        pushSettingsLocalDataSource: PushSettingsLocalDataSource,
        bootstrapLocalDataSource: BootstrapLocalDataSource,
        airshipRemoteDataSource: AirshipRemoteDataSource,
        glitrRepository: GlitrRepository
    ): PushNotificationRepository =
        PushNotificationRepositoryImpl(pushSettingsLocalDataSource, bootstrapLocalDataSource, airshipRemoteDataSource, glitrRepository)

    /**
     * The domain implementation is bound to the data-layer RemoteConfigRepository type, which the
     * use cases inject.
     */
    @Provides
    @Singleton
    fun provideRemoteConfigRepository(firebaseRemoteConfig: FirebaseRemoteConfig): RemoteConfigRepository =
        RemoteConfigRepositoryImpl(firebaseRemoteConfig)
}
