/*
 * Builds the single BootstrapDataSource from which the network, OkHttp and feedback widget modules
 * read the bootstrap.
 */
package nl.peldalio.di.modules

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import nl.velmevo.data.local.prefs.bootstrap.BootstrapLocalDataSource
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource
import nl.velmevo.data.remote.datasource.BootstrapDataSource

import okhttp3.OkHttpClient

@Module
@StabilityInferred(parameters = 1)
class TGBootstrapModule {
    @Provides
    @Singleton
    fun provideBootstrapManager(
        context: Context,
        okHttpClient: OkHttpClient,
        bootstrapLocalDataSource: BootstrapLocalDataSource,
        applicationSettingsLocalDataSource: ApplicationSettingsLocalDataSource
    ): BootstrapDataSource {
        // Uses the unnamed OkHttpClient together with the local bootstrap and settings stores. The
        // Apollo client and the Apollo OkHttpClient both depend on this source, so it must keep to
        // the unnamed client or the graph would have a cycle.
        return BootstrapDataSource(context, okHttpClient, bootstrapLocalDataSource, applicationSettingsLocalDataSource)
    }
}
