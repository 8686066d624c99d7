/*
 * Learns from a geo-IP look-up whether the device is in the EEA and remembers the answer.
 * fetchCurrentGeoIp makes the call on the IO dispatcher, stores a successful answer as JSON in
 * SharedPreferences and sets the in-memory value. isInEea reads that value, or the stored JSON
 * when no fetch has run yet in this process.
 */
package nl.velmevo.data.remote.eea

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.velmevo.core.R
import nl.velmevo.core.models.GeoIp
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * Where the device is, by its IP address: whether it is in the European Economic Area, which
 * decides the alternative billing notice and the subscribe prompts. The last answer is kept, so a
 * failed look-up falls back to it.
 */
class EeaDataSource(
    private val context: Context,
    private val okHttpClient: OkHttpClient
) {

    private val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(GeoIp::class.java)
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Volatile because the fetch writes it on an IO thread while isInEea may run on any other
     * thread.
     */
    @Volatile
    private var currentGeoIp: GeoIp? = null

    /**
     * Asks the geo-IP service (the system property velmevo.geoip.url, else the geoIpUrl string) and keeps its answer; when that fails, the stored answer, and without
     * one an unknown country outside the EEA. Callers read the result through [isInEea].
     */
    suspend fun fetchCurrentGeoIp(): Unit = withContext(Dispatchers.IO) {
        // Any failure in here ends as null and is only logged: an unsuccessful code, a missing
        // body, or JSON that parses to null.
        val fetched = runCatching {
            okHttpClient.newCall(Request.Builder().url(System.getProperty("velmevo.geoip.url") ?: context.getString(R.string.geoIpUrl)).build()).execute().use { response ->
                check(response.isSuccessful) { "Geo-IP answered ${response.code}" }
                adapter.fromJson(response.body!!.string())!!
            }
        }.onFailure { Timber.w(it, "Geo-IP look-up failed") }.getOrNull()
        // Only a successful answer overwrites the stored one, so a failed run leaves the last good
        // answer in place.
        if (fetched != null) {
            prefs.edit().putString(KEY_GEO_IP, adapter.toJson(fetched)).apply()
        }
        currentGeoIp = fetched ?: storedGeoIp() ?: GeoIp(country = "", eea = false)
    }

    /**
     * The answer of the last look-up (of this or an earlier run); false before any.
     */
    fun isInEea(): Boolean = (currentGeoIp ?: storedGeoIp())?.eea ?: false

    /**
     * Stored JSON that no longer parses gives null instead of throwing.
     */
    private fun storedGeoIp(): GeoIp? =
        prefs.getString(KEY_GEO_IP, null)?.let { runCatching { adapter.fromJson(it) }.getOrNull() }

    private companion object {
        const val PREFS_NAME = "EeaDataSource"
        const val KEY_GEO_IP = "EeaDataSource:geoIp"
    }
}
