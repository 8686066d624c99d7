/*
 * Builds paged lists from a subclass-supplied data source factory and config, republishes each one
 * through data, and relays the current data source's status through status. Nothing starts until
 * load is called. Its first call subscribes once to the factory's data sources and to network
 * status, and every call rebuilds the LivePagedList and observes it forever. A change from offline
 * to online retries the current data source when autoRetry is set. onCleared detaches the
 * observer, disposes the status subscription and shuts down the executor only if it was created by
 * default.
 */
package nl.peldalio.architecture.viewmodel

import android.app.Application
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import nl.peldalio.architecture.datasource.TGDataSource
import nl.peldalio.architecture.datasource.TGResourceStatus
import nl.peldalio.managers.NetworkManager
import nl.peldalio.managers.NetworkStatus
import timber.log.Timber

abstract class BasePagedViewModel<T : Any, F : TGDataSource.Factory<T>>(
    application: Application,
    private val executor: ExecutorService = newDefaultExecutor(),
    private val autoRetry: Boolean = true
) : TGBaseArchViewModel(application) {
    /**
     * Must be injected before the first load, because initialize reads networkManager.status and
     * an unset lateinit throws.
     */
    @set:Inject
    lateinit var networkManager: NetworkManager

    private val pagedListLiveData = MutableLiveData<PagedList<T>>()
    private val statusLiveData = MutableLiveData<TGResourceStatus>()
    private var pagedListData: LiveData<PagedList<T>>? = null
    abstract val pagedListConfig: PagedList.Config

    abstract fun onCreateDataSourceFactory(): F

    /**
     * Created lazily so the abstract factory method is not called from the base constructor,
     * before subclass fields exist.
     */
    val dataSourceFactory: F by lazy { onCreateDataSourceFactory() }

    private val pagedListObserver = Observer<PagedList<T>> {
        // postValue forwards lists from whichever built LiveData is current, from any thread.
        pagedListLiveData.postValue(it)
    }

    val data: LiveData<PagedList<T>>
        get() = pagedListLiveData

    val status: LiveData<TGResourceStatus>
        get() = statusLiveData

    @Volatile
    private var initialized = false

    private fun initialize() {
        // Double-checked locking on the volatile flag ensures repeated load calls subscribe only
        // once.
        if (initialized) {
            return
        }

        synchronized(this) {
            if (initialized) {
                return
            }

            addDisposable(
                dataSourceFactory.dataSource
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        onDataSource(it)
                    }, {
                        Timber.e(it)
                    })
            )

            addDisposable(
                networkManager.status
                    .subscribeOn(Schedulers.io())
                    .delay(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        onNetworkStatus(it)
                    }, {
                        Timber.e(it)
                    })
            )

            initialized = true
        }
    }

    /**
     * Both calls do nothing and return null while the factory holds no current data source.
     */
    fun invalidate() = dataSourceFactory.dataSource.value?.invalidate()

    fun retry() = dataSourceFactory.dataSource.value?.retry()

    final override fun startViewModel() {
        // Do nothing
    }

    fun load() {
        initialize()

        // The old LiveData is detached before being replaced, otherwise its lists would keep
        // posting into data.
        if (pagedListData?.hasObservers() == true) {
            pagedListData?.removeObserver(pagedListObserver)
        }

        pagedListData = LivePagedListBuilder(dataSourceFactory, pagedListConfig)
            .setFetchExecutor(executor)
            .build()

        pagedListData?.observeForever(pagedListObserver)
    }

    open fun notifyObservers() {
        val const = pagedListData?.value
        // A non-empty current list is reposted so observers receive it again. An empty or missing
        // list triggers a full load.
        if (const?.isNotEmpty() == true) {
            pagedListLiveData.postValue(pagedListData?.value)
        } else {
            load()
        }
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()

        if (pagedListData?.hasObservers() == true) {
            pagedListData?.removeObserver(pagedListObserver)
        }

        dataSourceDisposable?.dispose()

        // Only the pool created by default belongs to this view model; a passed-in one is left alone.
        if (ownedExecutors.remove(executor)) {
            executor.shutdown()
        }
    }

    private var dataSourceDisposable: Disposable? = null
    private var lastOnline: Boolean? = null

    @CallSuper
    open fun onDataSource(dataSource: TGDataSource<T>) {
        // Disposing first means only the newest data source's status reaches statusLiveData.
        dataSourceDisposable?.dispose()
        dataSourceDisposable = dataSource.status
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Plain assignment is valid here because observeOn moves delivery to the main
                // thread.
                statusLiveData.value = it
            }, {
                Timber.e(it)
            })
    }

    open fun onNetworkStatus(status: NetworkStatus) {
        if (!autoRetry) {
            return
        }

        val online = status.online
        val lastOnline = lastOnline

        // The first status, with lastOnline null, never retries. false then true retries once.
        // true then true does nothing.
        if (lastOnline == false && online) {
            retry()
        }

        this.lastOnline = online
    }

    companion object {
        private val ownedExecutors: MutableSet<ExecutorService> =
            Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<ExecutorService, Boolean>()))

        private fun newDefaultExecutor(): ExecutorService =
            Executors.newFixedThreadPool(2).also { ownedExecutors.add(it) }
    }
}
