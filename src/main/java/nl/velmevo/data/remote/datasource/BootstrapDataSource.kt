/*
 * Downloads the bootstrap JSON through a Retrofit service built anew on each fetchBootstrap call,
 * and reads and saves the stored copy through BootstrapLocalDataSource. getParent and
 * getSubsectionPosition search the bootstrap's sections to map a section path to its top-level
 * section and to its index among that section's subsections. Each lookup calls getBootstrap()
 * again instead of holding a copy.
 */
package nl.velmevo.data.remote.datasource

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.Single
import nl.velmevo.core.R
import nl.velmevo.core.models.Bootstrap
import nl.velmevo.core.models.Section
import nl.peldalio.utils.FallbackEnum
import nl.velmevo.data.local.prefs.bootstrap.BootstrapLocalDataSource
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

class BootstrapDataSource(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val bootstrapPreferences: BootstrapLocalDataSource,
    private val applicationSettingsLocalDataSource: ApplicationSettingsLocalDataSource
) {

    /**
     * Moshi consults factories in the order they were added, so the FallbackEnum factory gets the
     * types it supports before KotlinJsonAdapterFactory.
     */
    private val moshi = Moshi.Builder()
        .add(FallbackEnum.ADAPTER_FACTORY)
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * With version "5" and an empty flavor, the path is "bootstrap-android-v5.json". The base URL
     * is the system property velmevo.bootstrap.url, else the bootstrapUrl string.
     */
    fun fetchBootstrap(): Single<Bootstrap> {
        // Retrofit, the service proxy and the Moshi converter are rebuilt on every call. The
        // request starts when the returned Single is subscribed.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(System.getProperty("velmevo.bootstrap.url") ?: context.getString(R.string.bootstrapUrl))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(
                BootstrapService::class.java
            )
            .fetchBootstrap(
                bootstrapSuffix = "",
                version = context.getString(R.string.bootstrapVersion),
                flavor = applicationSettingsLocalDataSource.flavor.bootstrapFlavor
            )
    }

    fun getBootstrap() = bootstrapPreferences.bootstrap

    fun getStoredBootstrap() = bootstrapPreferences.storedBootstrap

    /**
     * A section without subsections matches on its own path. A section with subsections matches
     * only when one of them has the path, never on its own path. The first match is returned, or
     * null.
     */
    fun getParent(sectionPath: String): Section? =
        getBootstrap().sections.firstOrNull {
            (it.subsections.isNullOrEmpty() && it.path == sectionPath) || it.subsections?.any { it.path == sectionPath } == true
        }

    /**
     * Returns the index within the parent, so b in [a, b, c] gives 1. It returns 0 when there is
     * no parent or the parent's subsections are null. It returns -1 when the parent's subsections
     * list is empty.
     */
    fun getSubsectionPosition(sectionPath: String): Int {
        return getParent(sectionPath)?.let {
            // This looks the parent up again by path, which picks the first section with that
            // path.
            getBootstrap().sections.find { section -> section.path == it.path }?.subsections?.let { subsections ->
                subsections.forEachIndexed { index, section ->
                    if (section.path == sectionPath) {
                        // A non-local return: it leaves getSubsectionPosition at once with the
                        // index.
                        return index
                    }
                }
                -1
            } ?: 0
        } ?: 0
    }

    fun saveBootstrap(bootStrap: Bootstrap) {
        bootstrapPreferences.saveBootstrap(bootStrap)
    }

    interface BootstrapService {

        @GET("bootstrap{bootstrapSuffix}-android-v{version}{flavor}.json")
        fun fetchBootstrap(
            @Path("bootstrapSuffix") bootstrapSuffix: String?,
            @Path("version") version: String?,
            @Path("flavor") flavor: String?
        ): Single<Bootstrap>
    }
}
