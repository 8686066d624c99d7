package nl.peldalio.architecture.datasource

/**
 * The [status] of loading [page] (pages count from 1).
 */
data class TGResourceStatus(val status: Status, val page: Int) {
    /**
     * The first page failed, so there is nothing to show but the error.
     */
    val initialError: Boolean
        get() = status == Status.ERROR && page == 1
}
