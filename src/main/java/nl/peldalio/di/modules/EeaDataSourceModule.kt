/*
 * Supplies one EeaDataSource for the whole graph, built from the application Context and the
 * shared OkHttpClient.
 */
package nl.peldalio.di.modules

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import nl.velmevo.data.remote.eea.EeaDataSource

import okhttp3.OkHttpClient

@Module
@StabilityInferred(parameters = 1)
class EeaDataSourceModule {
    /**
     * Singleton scope: the first request builds the source and every later request reuses it.
     */
    @Provides
    @Singleton
    fun provideEeaDataSource(context: Context, okHttpClient: OkHttpClient): EeaDataSource =
        EeaDataSource(context, okHttpClient)
}
