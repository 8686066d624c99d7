package nl.peldalio.glitr.model

/**
 * Each data string is sent to Glitr exactly as written.
 */
enum class PageType(val data: String) {
    HOME("home"),
    SECTION("section"),
    DETAIL("detail"),
    SEARCH("search"),
    EXTRA("extra"),
    DIGIPAPER("digipaper"),
    TAG("tag"),
    SETTINGS("settings"),
}
