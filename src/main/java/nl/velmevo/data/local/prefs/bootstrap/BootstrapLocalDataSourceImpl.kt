/*
 * Provides the app's Bootstrap configuration from a copy cached as JSON in SharedPreferences,
 * falling back to a bundled bootstrap.json asset. One Moshi adapter does both the preference
 * conversion and the asset parse. getBootstrap prefers the cached copy; otherwise it parses the
 * asset without storing the result. saveBootstrap writes the cache that later reads return.
 */
package nl.velmevo.data.local.prefs.bootstrap

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import javax.inject.Inject
import nl.velmevo.core.R
import nl.velmevo.core.models.Bootstrap
import nl.peldalio.utils.FallbackEnum
import okio.buffer
import okio.source
import timber.log.Timber

class BootstrapLocalDataSourceImpl @Inject constructor(private val context: Context) :
    BootstrapLocalDataSource {
    companion object {
        private const val CURRENT_BOOTSTRAP_KEY = "currentBootstrap"
    }

    /**
     * Moshi asks factories in the order they were added, so FallbackEnum.ADAPTER_FACTORY is tried
     * before the reflective Kotlin factory.
     */
    private val bootstrapAdapter = Moshi.Builder()
        .add(FallbackEnum.ADAPTER_FACTORY)
        .add(KotlinJsonAdapterFactory())
        .build().adapter(Bootstrap::class.java)

    private val preferences: RxSharedPreferences =
        RxSharedPreferences.create(
            context.getSharedPreferences(
                "nl.peldalio.managers.PREFERENCE_FILE_KEY",
                Context.MODE_PRIVATE
            )
        )

    /**
     * The key carries the bootstrapVersion string resource as a suffix. When that resource
     * changes, earlier entries sit under a different key, and get() returns None until
     * saveBootstrap runs again.
     */
    private val bootstrapPref: Preference<Optional<Bootstrap>> = preferences.getObject(
        CURRENT_BOOTSTRAP_KEY + context.getString(R.string.bootstrapVersion), // Limit bootstrap caching by application version
        None,
        object : Preference.Converter<Optional<Bootstrap>> {
            override fun deserialize(json: String): Optional<Bootstrap> {
                return when {
                    // A missing entry reaches the converter as an empty string, which maps to None
                    // rather than a parse attempt.
                    json.isNotEmpty() ->
                        bootstrapAdapter.fromJson(json).toOptional() // Read information from previously stored json.
                    else -> None
                }
            }

            override fun serialize(value: Optional<Bootstrap>): String {
                return bootstrapAdapter.toJson(value.toNullable()) ?: ""
            }
        })

    private fun loadBootstrapFromAssets(): Bootstrap {
        return try {
            val bootstrapString = context.assets.open("bootstrap.json")
            // A missing or unreadable asset throws IOException. That is logged, and a default
            // Bootstrap() is returned instead.
            bootstrapAdapter.fromJson(bootstrapString.source().buffer())!!
        } catch (e: IOException) {
            Timber.e(e)
            Bootstrap()
        }
    }

    override fun getBootstrap(): Bootstrap {
        // The asset result is not cached. Every call made while nothing is stored reopens and
        // reparses bootstrap.json.
        return bootstrapPref.get().toNullable() ?: loadBootstrapFromAssets()
    }

    /**
     * Unlike getBootstrap, returns null on a cache miss, so callers can tell stored data from the
     * asset fallback.
     */
    override fun getStoredBootstrap(): Bootstrap? = bootstrapPref.get().toNullable()

    override fun saveBootstrap(bootstrap: Bootstrap) {
        bootstrapPref.set(bootstrap.toOptional())
    }
}
