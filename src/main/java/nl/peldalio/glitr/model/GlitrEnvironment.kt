package nl.peldalio.glitr.model

/**
 * The Glitr collector each environment sends to; paths view, event and attentiontime are added.
 */
enum class GlitrEnvironment(val url: String) {
    PROD("https://glitr.newsapp.example/"),
}
