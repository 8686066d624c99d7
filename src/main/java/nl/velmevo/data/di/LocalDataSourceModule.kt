/*
 * Binds the local data sources and the user service as singletons built from the application
 * Context. Auth0Config is built from the Context and BootstrapDataSource. The user service in turn
 * takes that config together with the remote config and Ciam repositories, so the graph has to
 * satisfy all of those before a UserService can exist.
 */
package nl.velmevo.data.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import nl.velmevo.data.local.prefs.application.ApplicationLocalDataSource
import nl.velmevo.data.local.prefs.application.ApplicationLocalDataSourceImpl
import nl.velmevo.data.local.prefs.bootstrap.BootstrapLocalDataSource
import nl.velmevo.data.local.prefs.bootstrap.BootstrapLocalDataSourceImpl
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository
import nl.velmevo.data.local.prefs.push.PushSettingsLocalDataSource
import nl.velmevo.data.local.prefs.push.PushSettingsLocalDataSourceImpl
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSourceImpl
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.local.prefs.user.auth0.Auth0Config
import nl.velmevo.data.local.prefs.user.auth0.Auth0UserServiceImpl
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.repository.CiamRepository

@Module
object LocalDataSourceModule {

    /**
     * JvmStatic on each method lets the per-binding factories call these as plain static methods
     * on LocalDataSourceModule.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideApplicationSettingsLocalDataSource(context: Context): ApplicationSettingsLocalDataSource =
        ApplicationSettingsLocalDataSourceImpl(context)

    @Provides
    @Singleton
    @JvmStatic
    fun providePushSettingsLocalDataSource(context: Context): PushSettingsLocalDataSource =
        PushSettingsLocalDataSourceImpl(context)

    @Provides
    @Singleton
    @JvmStatic
    fun providesApplicationLocalDataSource(context: Context): ApplicationLocalDataSource =
        ApplicationLocalDataSourceImpl(context)

    /**
     * Scoped as a singleton, so one Auth0Config per graph is shared by the user service and
     * anything else that injects it.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun providesAuth0Config(context: Context, bootstrapDataSource: BootstrapDataSource): Auth0Config =
        Auth0Config(context, bootstrapDataSource)

    @Provides
    @Singleton
    @JvmStatic
    fun providesBootstrapLocalDataSource(context: Context): BootstrapLocalDataSource =
        BootstrapLocalDataSourceImpl(context)

    /**
     * The concrete class sits behind the UserService interface, so callers depend only on that
     * interface.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun providesUserService(
        context: Context,
        auth0Config: Auth0Config,
        remoteConfigRepository: RemoteConfigRepository,
        ciamRepository: CiamRepository
    ): UserService = Auth0UserServiceImpl(context, auth0Config, remoteConfigRepository, ciamRepository)
}
