/*
 * Base for RxJava view models that share one subscription container.
 */
package nl.velmevo.core.ui

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the subscriptions of a view model; they are disposed when the view model is cleared.
 */
abstract class BaseViewModel : ViewModel() {

    protected val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // clear disposes every subscription but, unlike dispose, leaves the container usable.
        compositeDisposable.clear()
        super.onCleared()
    }
}
