package nl.peldalio.glitr.model.trackers

/**
 * The search term of a search results view.
 */
class SearchTracker(val query: String)
