/*
 * Shared newsstand constants. The crossfade duration is in milliseconds.
 */
package nl.velmevo.newspaper

internal object TGNewsstandConstants {
    const val CROSSFADE_DURATION_MS: Int = 300

    const val DEVICE_PERFORMANCE_CLASS = "DevicePerformanceClass"
}
