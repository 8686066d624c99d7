/*
 * Two device form factors, phone and tablet, each with its wire value.
 */
package nl.peldalio.glitr.model

/**
 * Each data string is sent to Glitr exactly as written.
 */
enum class DeviceType(val data: String) {
    PHONE("phone"),
    TABLET("tablet"),
}
