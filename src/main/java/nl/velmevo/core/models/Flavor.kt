package nl.velmevo.core.models

/**
 * The server environment the app talks to. bootstrapFlavor is the suffix of the bootstrap file
 * name ("" for production), tripleAToken the app token sent to the newspaper API.
 */
enum class Flavor(
    val bootstrapFlavor: String,
    val tripleAToken: String,
    val newspaperApiBaseUrl: String
) {
    PRODUCTION("", "peldalio-android", "https://newspaper-api.peldalio.nl/"),
    ACCEPTANCE("-acc", "peldalio-android-acc", "https://newspaper-api-acc.peldalio.nl/"),
    DRAFT("-draft", "peldalio-android-acc", "https://newspaper-api-acc.peldalio.nl/")
}
