/*
 * Builds derived LiveData streams on MediatorLiveData: each helper registers sources whose
 * callbacks push values into a new mediator, so sources feed it only while the result is observed.
 * The observer helpers wrap the caller's Observer in an anonymous one that removes itself after a
 * set number of deliveries.
 */
package nl.velmevo.core.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Combines the latest items in both LiveData into a Pair.
 */
fun <A : Any, B : Any> LiveData<A>.combineLatest(other: LiveData<B>): LiveData<Pair<A, B>> {
    val result: MediatorLiveData<Pair<A, B>> = MediatorLiveData()
    // Both sources call the same function, so an emission on either side re-reads both current
    // values rather than using only the emitted one.
    result.addSource(this) { combineLatestInto(this, other, result) }
    result.addSource(other) { combineLatestInto(this, other, result) }
    // Seeds the result at once when both inputs already hold values; otherwise it stays empty
    // until each has a value.
    combineLatestInto(this, other, result)
    return result
}

fun <A : Any, B : Any> combineLatestInto(
    first: LiveData<A>,
    second: LiveData<B>,
    result: MediatorLiveData<Pair<A, B>>
) {
    val firstValue = first.value
    val secondValue = second.value
    // A pair is emitted only when both sides are non-null: first = 1 with second unset emits
    // nothing, and a later second = "a" emits (1, "a").
    if (firstValue != null && secondValue != null) {
        result.value = firstValue to secondValue
    }
}

/**
 * Calls the function for every new value on the LiveData before it emits.
 */
fun <T : Any> LiveData<T>.doOnNext(onNext: (T) -> Unit): MutableLiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(this) { data ->
        onNext(data)
        result.value = data
    }
    return result
}

/**
 * Ignores all values NOT matching the predicate
 */
fun <T : Any> LiveData<T>.filter(predicate: (T) -> Boolean): LiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(this) { item ->
        if (predicate(item)) {
            // A rejected item leaves the previous value in place rather than clearing it.
            result.value = item
        }
    }
    return result
}

/**
 * Merges the list of LiveData items into one single LiveData stream
 */
fun <T : Any> merge(liveDataList: List<LiveData<T>>): LiveData<T> {
    val result = MediatorLiveData<T>()
    liveDataList.forEach { liveData ->
        liveData.value?.let { result.value = it }
        result.addSource(liveData, result::setValue)
    }
    return result
}

/**
 * Calls the function for every new value on the viewLifeCycle of the fragment.
 */
fun <T : Any> Fragment.observe(liveData: LiveData<T>?, observer: (T) -> Unit) {
    // A null liveData is ignored, and delivery follows the fragment's view lifecycle, so the view
    // must exist when this is called.
    liveData?.observe(viewLifecycleOwner, observer)
}


fun <T> LiveData<T>.observeExactly(
    times: Int,
    owner: LifecycleOwner,
    observer: Observer<T>
) {
    // The count belongs to this call's wrapper only, so separate calls keep separate counts.
    var count = 0

    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            count += 1

            // With times = 2 the wrapper is removed after the second value; a times of 0 or less
            // never equals the count, which starts at 1, so it is never removed.
            if (count == times) {
                removeObserver(this)
            }
        }
    })
}

fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            // The wrapper is removed before the caller runs, so it delivers one value at most even
            // if the caller triggers another emission.
            removeObserver(this)
            observer.onChanged(value)
        }
    })
}

fun <T : Any> LiveData<T>.observeExactly(
    times: Int,
    lifecycleOwner: LifecycleOwner,
    observer: (T) -> Unit
) {
    // Adapts the lambda into an Observer so the counting overload above does the work.
    observeExactly(times, lifecycleOwner, Observer(observer))
}
