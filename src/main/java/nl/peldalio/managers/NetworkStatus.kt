/*
 * Four fixed singleton statuses; only None is offline, and each carries its own lowercase type
 * string.
 */
package nl.peldalio.managers

/**
 * Kind of the active network; [type] is the value sent as connection type with ad requests.
 */
sealed class NetworkStatus(val online: Boolean, val type: String) {
    object Cellular : NetworkStatus(true, "cellular")
    object Wifi : NetworkStatus(true, "wifi")
    object Other : NetworkStatus(true, "other")
    object None : NetworkStatus(false, "none")
}
