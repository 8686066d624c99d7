/*
 * Adds a factory on PeldalioTracker's companion that builds a tracker for the Peldalio brand on
 * Android. It first creates the Glitr instance from the Peldalio brand and an AppInfo holding the
 * caller's app and device details. It then backs the tracker's settings with SharedPreferences and
 * pairs them with an AndroidPlatform.
 */
@file:JvmName("Nl_peldalio_glitr_PeldalioKt")

package nl.peldalio.glitr

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.russhwolf.settings.AndroidSettings
import nl.peldalio.glitr.model.AppEnvironment
import nl.peldalio.glitr.model.DeviceType
import nl.peldalio.glitr.shared.AndroidPlatform

/**
 * Builds a tracker for the Peldalio brand. autoAttentionTime is on unless the caller passes
 * false.
 */
fun PeldalioTracker.Companion.create(
    context: Context,
    appVersion: String,
    deviceName: String,
    deviceOsVersion: String,
    deviceType: DeviceType,
    deviceUuid: String,
    appEnvironment: AppEnvironment,
    autoAttentionTime: Boolean = true,
): PeldalioTracker {
    val glitr = Glitr.create(
        Peldalio,
        AppInfo(
            appVersion,
            deviceName,
            deviceOsVersion,
            deviceType,
            deviceUuid,
            appEnvironment,
        ),
    )
    // Uses the app's default preferences file, so trackers created from any Context of the same
    // app share the same stored settings.
    val sharedPrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    val settings: AndroidSettings = AndroidSettings(sharedPrefs)
    val platform = AndroidPlatform()
    return PeldalioTracker(
        glitr,
        settings,
        platform,
        autoAttentionTime
    )
}
