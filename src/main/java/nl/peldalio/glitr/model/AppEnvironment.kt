/*
 * Two build environments, production and preview, each carrying its wire value.
 */
package nl.peldalio.glitr.model

/**
 * Each data string is sent to Glitr exactly as written.
 */
enum class AppEnvironment(val data: String) {
    PROD("prod"),
    PREVIEW("preview"),
}
