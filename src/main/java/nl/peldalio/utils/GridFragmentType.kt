package nl.peldalio.utils

/**
 * The kind of grid a TGGridFragment shows; it picks the toolbar mode of the screen. Passed in the fragment's
 * arguments (an enum is Serializable).
 */
enum class GridFragmentType {
    MAIN_SECTION,
    NET_BINNEN,
    MIJN_REGIO,
    PODCASTS,
    VIDEOS,
    SEARCH
}
