package nl.peldalio.glitr.model

/**
 * Each data string is sent to Glitr exactly as written.
 */
enum class PageSecureType(val data: String) {
    OPEN("open"),
    PLUS("plus"),
    REGISTER("register"),
}
