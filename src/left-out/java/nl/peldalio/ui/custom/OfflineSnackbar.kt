package nl.peldalio.ui.custom

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.managers.NetworkManager
import timber.log.Timber

/**
 * Shows a lasting snackbar on parent while the device is offline, from create until destroy of
 * the lifecycle it observes.
 */
class OfflineSnackbar(private val parent: View) : LifecycleObserver {

    @set:Inject
    lateinit var networkManager: NetworkManager

    private var disposable: Disposable? = null
    private var snackbar: Snackbar? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        TGApplication.component(parent.context.applicationContext).inject(this)
        disposable = networkManager.status
            .distinctUntilChanged { old, new -> old.online == new.online }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showOffline(!it.online) }, { Timber.e(it) })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        disposable?.dispose()
        disposable = null
        showOffline(false)
    }

    private fun showOffline(offline: Boolean) {
        if (offline) {
            if (snackbar == null) {
                snackbar = Snackbar.make(parent, R.string.screens_offline, Snackbar.LENGTH_INDEFINITE).also { it.show() }
            }
        } else {
            snackbar?.dismiss()
            snackbar = null
        }
    }
}
