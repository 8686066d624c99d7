/*
 * Plain constants with no fields or behaviour; what each changes lives wholly in the code that
 * branches on it.
 */
package nl.peldalio.utils

/**
 * What a grid screen shows, which sets its toolbar (ToolbarModeUtils): a main section of the news
 * tab, the reader's region, the video and podcast tabs, the regional "net binnen" list, or search.
 */
enum class GridFragmentType {
    MAIN_SECTION,
    MIJN_REGIO,
    NET_BINNEN,
    VIDEOS,
    PODCASTS,
    SEARCH,
}
