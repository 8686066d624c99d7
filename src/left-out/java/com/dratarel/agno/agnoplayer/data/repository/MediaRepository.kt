package com.dratarel.agno.agnoplayer.data.repository

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Any error resumes with null. The T: Any bound makes null mean failure only. Cancelling the
 * coroutine disposes the subscription.
 */
internal suspend fun <T: Any> Single<T>.awaitOrNull(): T? = suspendCancellableCoroutine { continuation ->
    val subs = subscribe(
        {
            continuation.resume(it)
        }, {
            continuation.resume(null)
        }
    )
    continuation.invokeOnCancellation {
        subs.dispose()
    }
}
