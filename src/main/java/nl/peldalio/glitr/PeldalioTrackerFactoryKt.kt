/*
 * Builds a PeldalioTracker wired for Android from app and device details. One OkHttp-backed
 * HttpClient, one AndroidPlatformUtils and one settings store over the default SharedPreferences
 * are created and passed to the Glitr instance, AltetraTracker, AltetraSegments and
 * DeviceIdProviderImpl, so these parts share connections and stored values. Glitr also receives
 * the device and environment data bundled as AppInfo.
 */
package nl.peldalio.glitr

import android.content.Context
import androidx.preference.PreferenceManager
import com.russhwolf.settings.SharedPreferencesSettings
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import nl.velmevo.shared.core.AndroidPlatformUtils
import nl.velmevo.shared.core.DeviceIdProviderImpl
import nl.peldalio.glitr.altetra.AltetraSegments
import nl.peldalio.glitr.altetra.AltetraTracker
import nl.peldalio.glitr.model.AppEnvironment
import nl.peldalio.glitr.model.DeviceType
import nl.peldalio.glitr.model.GlitrEnvironment

/**
 * Declared as a companion extension, so callers write PeldalioTracker.create(context, ...). Each
 * call builds a new client and new helpers. autoAttentionTime defaults to true, and logger
 * defaults to mainLogger.d.
 */
public fun PeldalioTracker.Companion.create(
    context: Context,
    brand: Brand,
    appVersion: String,
    deviceName: String,
    deviceOsVersion: String,
    deviceType: DeviceType,
    deviceUuid: String,
    glitrEnvironment: GlitrEnvironment,
    appEnvironment: AppEnvironment,
    autoAttentionTime: Boolean = true,
    logger: (String) -> Unit = { mainLogger.d(it) }
): PeldalioTracker {
    // One client is shared by Glitr, AltetraTracker and AltetraSegments. The JSON content
    // negotiation lets requests and responses carry bodies serialized with kotlinx.
    val client = HttpClient(OkHttp) {
        install(ContentNegotiation) {
            // Calling json() with no arguments uses the default kotlinx Json configuration.
            json()
        }
    }
    val platformUtils = AndroidPlatformUtils(context)
    // Reads the app's default SharedPreferences, the same store that androidx.preference screens
    // use. SharedPreferencesSettings exposes it to DeviceIdProviderImpl and to the tracker.
    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    val settings = SharedPreferencesSettings(sharedPreferences)

    return PeldalioTracker(
        brand = brand,
        glitr = Glitr.create(
            brand = brand,
            appInfo = AppInfo(
                deviceTypeValue = deviceType,
                appVersion = appVersion,
                deviceName = deviceName,
                osVersion = deviceOsVersion,
                deviceUUID = deviceUuid,
                environment = glitrEnvironment,
                appEnvironment = appEnvironment
            ),
            logger = logger,
            httpClient = client
        ),
        autoAttentionTime = autoAttentionTime,
        altetraTracker = AltetraTracker(
            brand = brand,
            httpClient = client,
            platformUtils = platformUtils,
            logger = logger
        ),
        altetraSegments = AltetraSegments(platformUtils, httpClient = client, logger = logger),
        deviceIdProvider = DeviceIdProviderImpl(settings = settings, platformUtils = platformUtils),
        settings = settings,
        platformUtils = platformUtils
    )
}
