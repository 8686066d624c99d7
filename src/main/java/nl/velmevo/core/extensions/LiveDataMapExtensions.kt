/*
 * Derives one LiveData from another through a MediatorLiveData, which only receives upstream
 * values while it is itself observed.
 */
package nl.velmevo.core.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Maps every value (null included) of this LiveData with the function.
 */
fun <T, R> LiveData<T>.map(transform: (T?) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) { result.value = transform(it) }
    return result
}
