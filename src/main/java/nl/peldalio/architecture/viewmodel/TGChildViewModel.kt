/*
 * Child view model of one list or pager item: it gathers the item's Rx subscriptions in one
 * CompositeDisposable and keeps a reference to a navigator, and onCleared drops both.
 * TGItemManagingViewModel creates, replaces and clears these per position.
 */
package nl.peldalio.architecture.viewmodel

import androidx.databinding.BaseObservable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * View model of one item inside a list or pager. It is owned by the parent view model (through an
 * [ITGViewModelItemManager]), not by the lifecycle store, so the parent clears it.
 */
open class TGChildViewModel : BaseObservable() {

    @JvmField
    val compositeDisposable = CompositeDisposable()

    /**
     * Usually the navigator of the parent view model.
     */
    var activeNavigator: ITGBaseNavigator? = null

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Called by the owner when the item is dropped; stops the item's subscriptions.
     */
    open fun onCleared() {
        // clear rather than dispose keeps the composite usable, so a disposable added after
        // onCleared is still held instead of being disposed at once.
        compositeDisposable.clear()
        activeNavigator = null
    }
}
