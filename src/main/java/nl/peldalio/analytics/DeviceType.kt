/*
 * Device class string that is sent in the tracking environment.
 */
package nl.peldalio.analytics

enum class DeviceType(val type: String) {
    MOBILE("mobile"),
    TABLET("tablet")
}
