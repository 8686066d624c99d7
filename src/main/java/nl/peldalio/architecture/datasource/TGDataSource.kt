/*
 * Turns page-numbered fetches into the PageKeyedDataSource callbacks of Android paging.
 * loadInitial and loadAfter both go through load, which emits LOADING and calls loadPage. On
 * success the items go to paging and FINISHED is emitted. On failure the load is stored for retry
 * and ERROR is emitted. The Factory publishes each new source, so callers can observe its status
 * and retry it.
 */
package nl.peldalio.architecture.datasource

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Page-numbered data source: subclasses load one page at a time in [loadPage] (called on the
 * paging fetch thread, so blocking calls are fine) and return the items with the next page
 * number, or null at the end. Every load reports its [status]; a failed load is kept and is run
 * again by [retry].
 */
abstract class TGDataSource<T : Any> : PageKeyedDataSource<Int, T>() {

    /**
     * [data] of a page and the [nextPage] to load after it (null: last page). [error] or [retry]
     * mark a failed load; the page is then loaded again on [TGDataSource.retry].
     */
    class Response<T>(
        val data: List<T> = emptyList(),
        val nextPage: Int? = null,
        val error: Boolean = false,
        val retry: Boolean = false
    ) {
        /**
         * Either flag counts as a failure, so a Response with only retry set is treated like an
         * error.
         */
        val failed: Boolean
            get() = error || retry
    }

    /**
     * A BehaviorSubject hands each new subscriber the latest status at once, e.g. ERROR for page 3
     * right after that load failed.
     */
    val status: BehaviorSubject<TGResourceStatus> = BehaviorSubject.create()

    /**
     * Volatile because it is set on the paging fetch thread and read by retry() on the caller's
     * thread. It holds only the most recent failed load.
     */
    @Volatile
    private var pendingRetry: (() -> Unit)? = null

    open fun getInitialPage(): Int = 1

    abstract fun loadPage(page: Int, pageSize: Int): Response<T>

    /**
     * Loads the failed page again, off the calling thread. Does nothing when no load failed.
     */
    fun retry() {
        val retry = pendingRetry ?: return
        // Cleared before scheduling, so a second retry() in the meantime finds nothing and does
        // not load the page twice.
        pendingRetry = null
        Schedulers.io().scheduleDirect { retry() }
    }

    /**
     * Returns null on failure. Callers then return without calling the paging callback, so paging
     * waits until retry re-runs the same load with that callback.
     */
    private fun load(page: Int, pageSize: Int, onFailed: () -> Unit): Response<T>? {
        status.onNext(TGResourceStatus(Status.LOADING, page))
        val response = loadPage(page, pageSize)
        return if (response.failed) {
            pendingRetry = onFailed
            status.onNext(TGResourceStatus(Status.ERROR, page))
            null
        } else {
            // A successful load drops any older pending retry.
            pendingRetry = null
            response
        }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
        val page = getInitialPage()
        val response = load(page, params.requestedLoadSize) { loadInitial(params, callback) } ?: return
        // previousPageKey is null because nothing comes before the first page. A nextPage of 2
        // makes paging call loadAfter with key 2; a null nextPage ends the list.
        callback.onResult(response.data, null, response.nextPage)
        // FINISHED is emitted only after the items have been handed to paging.
        status.onNext(TGResourceStatus(Status.FINISHED, page))
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        // The key is the nextPage returned by the previous load.
        val page = params.key
        val response = load(page, params.requestedLoadSize) { loadAfter(params, callback) } ?: return
        callback.onResult(response.data, response.nextPage)
        status.onNext(TGResourceStatus(Status.FINISHED, page))
    }

    /**
     * Lists only grow at the end: the initial load already holds everything before it.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        // Empty data and a null key tell paging that there are no earlier pages.
        callback.onResult(emptyList(), null)
    }

    /**
     * Creates a new [TGDataSource] whenever paging needs one (first load and after every
     * invalidate) and publishes the newest one in [dataSource].
     */
    abstract class Factory<T : Any> : DataSource.Factory<Int, T>() {
        val dataSource: BehaviorSubject<TGDataSource<T>> = BehaviorSubject.create()

        abstract fun onCreate(): TGDataSource<T>

        override fun create(): DataSource<Int, T> {
            val source = onCreate()
            // Published before the source is returned, so after an invalidate, observers switch to
            // the replacement source and its status.
            dataSource.onNext(source)
            return source
        }
    }
}
