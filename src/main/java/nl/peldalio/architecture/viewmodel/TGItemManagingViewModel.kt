/*
 * Screen view model that keeps one child view model per list or pager position in a SparseArray.
 * New children come from the subclass factory getNewItemViewModel. Each child is cleared when it
 * is replaced, when clearViewModels runs, or when this view model is cleared. Setting
 * activeNavigator also sets it on every child held at that moment.
 */
package nl.peldalio.architecture.viewmodel

import android.app.Application
import android.util.SparseArray
import androidx.annotation.CallSuper

/**
 * A screen view model that owns the child view models of its list or pager.
 */
abstract class TGItemManagingViewModel<T : TGChildViewModel>(application: Application?) :
    TGBaseArchViewModel(application), ITGViewModelItemManager<T> {

    private val viewModels = SparseArray<T>()

    /**
     * Must return a new instance on every call, because createNewViewModel clears the child it
     * replaces.
     */
    protected abstract fun getNewItemViewModel(): T

    /**
     * Handed on to the children, also to those made before the navigator was set.
     */
    override var activeNavigator: ITGBaseNavigator?
        get() = super.activeNavigator
        set(value) {
            super.activeNavigator = value
            for (i in 0 until viewModels.size()) viewModels.valueAt(i).activeNavigator = value
        }

    /**
     * Returns the live array itself, not a copy, so changes made through it change which children
     * this manager later clears.
     */
    override fun getViewModels(): SparseArray<T> = viewModels

    override fun getViewModelForPosition(position: Int): T? = viewModels.get(position)

    /**
     * Replaces any child kept for [position]; the replaced one is cleared.
     */
    override fun createNewViewModel(position: Int): T {
        // Clearing the old child first stops its subscriptions. Without this, a child replaced at
        // position 3 would keep running after losing its slot.
        viewModels.get(position)?.onCleared()
        val viewModel = getNewItemViewModel()
        viewModels.put(position, viewModel)
        return viewModel
    }

    override fun clearViewModels() {
        for (i in 0 until viewModels.size()) {
            viewModels.valueAt(i).onCleared()
        }
        viewModels.clear()
    }

    @CallSuper
    override fun onCleared() {
        // Children are cleared before the base class clears its own state, so no child
        // subscription outlives the screen.
        clearViewModels()
        super.onCleared()
    }
}
