/*
 * A child view model cache for list items: look one up by position, create one when missing, or
 * clear them all.
 */
package nl.peldalio.architecture.viewmodel

import android.util.SparseArray

/**
 * Keeps the child view models of a list, keyed by item id, so an item's state survives rebinding.
 */
interface ITGViewModelItemManager<T : TGChildViewModel> {
    fun getViewModels(): SparseArray<T>

    fun getViewModelForPosition(position: Int): T?

    fun createNewViewModel(position: Int): T

    fun clearViewModels()
}
