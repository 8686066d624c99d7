/*
 * Per-environment constants, chosen by enum constant; ACCEPTANCE and DRAFT differ only in their
 * bootstrap suffix.
 */
package nl.velmevo.core.models

/**
 * The server environment the app talks to. bootstrapFlavor is the suffix of the bootstrap file
 * name ("" for production), tripleAToken the app token sent to the newspaper API. The newspaper API's
 * address is a setting: the system property `newspaper.api.url` (e.g. the local stub server), else the flavor's server.
 */
enum class Flavor(
    val bootstrapFlavor: String,
    val tripleAToken: String,
    private val newspaperApiUrl: String
) {
    PRODUCTION("", "peldalio-android", "https://newspaper-api.peldalio.nl/"),
    ACCEPTANCE("-acc", "peldalio-android-acc", "https://newspaper-api-acc.peldalio.nl/"),
    DRAFT("-draft", "peldalio-android-acc", "https://newspaper-api-acc.peldalio.nl/");

    /**
     * The property is read on every access, so setting it while the app runs affects later reads;
     * when it is unset, the flavor's own server is used.
     */
    val newspaperApiBaseUrl: String get() = System.getProperty("newspaper.api.url") ?: newspaperApiUrl
}
