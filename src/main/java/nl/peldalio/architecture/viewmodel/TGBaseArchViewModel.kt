/*
 * Base for the view models. It holds the loading and error state that screens bind to, a registry
 * of data binding callbacks, a CompositeDisposable for Rx subscriptions, and the navigator of the
 * resumed screen. setLoading and setError change state and notify the matching binding ids.
 * onCleared releases subscriptions, callbacks and the navigator.
 */
package nl.peldalio.architecture.viewmodel

import android.app.Application
import androidx.annotation.CallSuper
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel
import com.apollographql.apollo.exception.ApolloHttpException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.IOException
import retrofit2.HttpException

/**
 * Base view model: an AndroidViewModel that is also a data binding Observable. Dagger injection
 * runs in the constructor, before the subclass body, so injected members can be used from the
 * subclass's init blocks; an injectDagger override must not read the subclass's own constructor
 * properties, which are not set yet then (getApplication() is).
 */
abstract class TGBaseArchViewModel(application: Application?) :
    AndroidViewModel(requireNotNull(application)), Observable {

    /**
     * Backs add, remove and notify. The lifecycle base screens add their callback on resume and
     * remove it on pause.
     */
    private val callbacks = PropertyChangeRegistry()

    @JvmField
    val compositeDisposable = CompositeDisposable()

    /**
     * The screen's navigator, often an object only this holds; kept until the screen or
     * [onCleared] drops it.
     */
    open var activeNavigator: ITGBaseNavigator? = null

    @JvmField
    protected var mLoading = false

    @JvmField
    protected var mErrorCode = 0

    @JvmField
    protected var mErrorMessage: String? = null

    init {
        injectDagger()
    }

    abstract fun startViewModel()

    protected open fun injectDagger() {
    }

    /**
     * Subscriptions added here are disposed in onCleared.
     */
    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    @Bindable
    open fun isLoading(): Boolean = mLoading

    open fun setLoading(loading: Boolean) {
        mLoading = loading
        // Notifies only the loading id, so bindings on the error fields are not re-read.
        notifyPropertyChanged(BR_LOADING)
    }

    @Bindable
    fun getErrorCode(): Int = mErrorCode

    @Bindable
    open fun getErrorMessage(): String? = mErrorMessage

    /**
     * Maps the throwable to the error codes the error bindings know: the HTTP status of a server
     * answer, 400 for no connection and -1 for anything else. A null
     * throwable clears the error. Loading ends in both cases.
     */
    @CallSuper
    open fun setError(throwable: Throwable?) {
        // For example, a Retrofit 404 gives 404, a SocketTimeoutException (an IOException) gives
        // 400, an IllegalStateException gives -1, and null gives 0.
        mErrorCode = when (throwable) {
            null -> 0
            is HttpException -> throwable.code()
            is ApolloHttpException -> throwable.code()
            is IOException -> 400
            else -> -1
        }
        // When there is no message, the class's simple name is used: an IOException without a
        // message gives "IOException".
        mErrorMessage = throwable?.let { it.message ?: it.javaClass.simpleName }
        // Loading is reset before any notification, so every binding reads the final state.
        mLoading = false
        notifyPropertyChanged(BR_ERROR_CODE)
        notifyPropertyChanged(BR_ERROR_MESSAGE)
        notifyPropertyChanged(BR_LOADING)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /**
     * Notifies listeners that all properties of this instance have changed.
     */
    fun notifyChange() {
        // Id 0 is the data binding id for all properties, so every bound property is re-read.
        callbacks.notifyCallbacks(this, 0, null)
    }

    /**
     * Notifies listeners that one property changed; [fieldId] is its generated BR id.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        // clear() disposes the subscriptions but leaves the container usable, unlike dispose().
        compositeDisposable.clear()
        // Dropping the callbacks means no binding is notified after the view model is cleared.
        callbacks.clear()
        activeNavigator = null
    }

    companion object {
        // generated binding ids (BR) of the base properties
        private const val BR_ERROR_CODE = 25
        private const val BR_ERROR_MESSAGE = 26
        private const val BR_LOADING = 43
    }
}
