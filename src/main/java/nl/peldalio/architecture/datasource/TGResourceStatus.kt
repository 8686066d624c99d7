package nl.peldalio.architecture.datasource

/**
 * The [status] of loading [page] (pages count from 1).
 */
data class TGResourceStatus(val status: Status, val page: Int)
