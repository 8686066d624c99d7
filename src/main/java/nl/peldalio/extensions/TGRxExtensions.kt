/*
 * Extensions for RxJava streams: a dispose that checks first, and onUi helpers that subscribe on
 * the io scheduler and deliver results on the Android main thread.
 */
package nl.peldalio.extensions

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject

/**
 * Disposes the Disposable instance unless it is already disposed.
 */
fun Disposable.disposeIfActive() {
    (if (isDisposed) null else this)?.dispose()
}

/**
 * Each call returns a new Observable rather than a Subject and leaves the receiver unchanged.
 */
fun <T> Subject<T>.onUi() = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
fun <T> Single<T>.onUi() = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
fun <T> Observable<T>.onUi() = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
fun Completable.onUi() = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
