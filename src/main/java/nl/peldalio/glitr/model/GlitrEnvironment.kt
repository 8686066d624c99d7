/*
 * Gives the base URL of the Glitr collector, with a single production entry.
 */
package nl.peldalio.glitr.model

/**
 * The Glitr collector each environment sends to; paths view, event and attentiontime are added.
 * The system property `velmevo.glitr.url` replaces it when set.
 */
enum class GlitrEnvironment(private val defaultUrl: String) {
    PROD("https://glitr.newsapp.example/");

    /**
     * Read again on every access, so a property set later still takes effect.
     */
    val url: String
        get() = System.getProperty("velmevo.glitr.url") ?: defaultUrl
}
