/*
 * The three load states that TGDataSource reports through TGResourceStatus for each page.
 */
package nl.peldalio.architecture.datasource

/**
 * Load state of one page: LOADING while it is fetched, FINISHED once its items are delivered and
 * ERROR when it failed and waits for a retry.
 */
enum class Status {
    LOADING,
    FINISHED,
    ERROR
}
