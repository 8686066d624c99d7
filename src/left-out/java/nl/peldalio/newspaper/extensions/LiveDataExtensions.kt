/*
 * Extension helpers that derive LiveData streams, mostly by attaching sources to a
 * MediatorLiveData whose change callbacks decide what gets re-emitted. They also include helpers
 * that observe a source a fixed number of times. The mediators get source updates only while they
 * themselves are observed. map, switchMap and distinctUntilChanged delegate to androidx
 * Transformations.
 */
package nl.peldalio.newspaper.extensions

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations

/**
 * Pairs the latest values of two sources. A null current value on either side suppresses emission,
 * so the first pair appears once both are non-null, and any later change re-emits with the other
 * side's current value.
 */
fun <A, B> LiveData<A>.combineLatest(other: LiveData<B>): LiveData<Pair<A, B>> {
    val result = MediatorLiveData<Pair<A, B>>()

    // Emits a pair only once both sources hold a value
    class CombineLatestAction(
        private val result: MediatorLiveData<Pair<A, B>>,
        private val src1: LiveData<A>,
        private val src2: LiveData<B>
    ) {
        fun emitIfBothPresent() {
            src1.value?.let { a ->
                src2.value?.let { b ->
                    result.value = Pair(a, b)
                }
            }
        }
    }

    val action = CombineLatestAction(result, this, other)

    result.addSource(this) { action.emitIfBothPresent() }
    result.addSource(other) { action.emitIfBothPresent() }

    // Emits at once when both sources already hold values, instead of waiting for a change.
    action.emitIfBothPresent()

    return result
}

/**
 * Emits only after delay milliseconds pass with no further change, because each change cancels and
 * reposts the runnable. With the default of 1000, changes at 0, 400 and 800 ms give one emission
 * at about 1800 ms. The runnable reads source.value when it fires.
 */
fun <T> debounce(source: LiveData<T>, delay: Long = 1000L): MediatorLiveData<T> {
    val mainLooper = Looper.getMainLooper()
    val handler = Handler(mainLooper)
    val result = MediatorLiveData<T>()
    val runnable = object : Runnable {
        override fun run() {
            result.value = source.value
        }
    }
    result.addSource(source) {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, delay)
    }
    return result
}

fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> = Transformations.distinctUntilChanged(this)

fun <T> doOnNext(source: LiveData<T>, action: (value: T) -> Unit): MutableLiveData<T> =
    MediatorLiveData<T>().apply {
        addSource(source) {
            action(it)
            value = it
        }
    }

fun <T> filter(source: LiveData<T>, predicate: (value: T) -> Boolean): LiveData<T> {
    return MediatorLiveData<T>().apply {
        addSource(source) {
            if (predicate(it)) {
                value = it
            }
        }
    }
}

fun <T, O> LiveData<T>.map(mapper: (value: T) -> O): LiveData<O> {
    return Transformations.map(this, mapper)
}

/**
 * Current values are assigned in list order before subscribing, so the last non-null one in the
 * list is the starting value.
 */
fun <T> merge(sources: List<LiveData<T>>): LiveData<T> =
    MediatorLiveData<T>().apply {
        for (source in sources) {
            source.value?.let { value = it }
            addSource(source) {
                value = it
            }
        }
    }

fun <T> observeExactly(
    source: LiveData<T>,
    times: Int,
    lifecycleOwner: LifecycleOwner,
    observer: Observer<T>
) {
    var observationCount = 0
    source.observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T?) {
            observer.onChanged(t)
            // Counts after delivery, so with times 3 the observer sees three values and is then
            // removed; a value of zero or below never matches.
            if (++observationCount == times) {
                source.removeObserver(this)
            }
        }
    })
}

fun <T> observeOnce(source: LiveData<T>, lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    source.observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T?) {
            // Removes itself before delegating, so only this one value reaches observer.
            source.removeObserver(this)
            observer.onChanged(t)
        }
    })
}

fun <T, O> LiveData<T>.switchMap(
    mapper: (value: T) -> LiveData<O>
): LiveData<O> {
    return Transformations.switchMap(this, mapper)
}

fun <T> observeExactly(
    source: LiveData<T>,
    times: Int,
    lifecycleOwner: LifecycleOwner,
    observer: (value: T) -> Unit
) {
    observeExactly(source, times, lifecycleOwner, Observer<T> { observer(it) })
}
