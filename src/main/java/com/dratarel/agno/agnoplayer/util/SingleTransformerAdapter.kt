/*
 * Wraps a Kotlin function as an RxJava SingleTransformer so compose can take a lambda, as
 * applySchedulers does.
 */
package com.dratarel.agno.agnoplayer.util

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer

internal class SingleTransformerAdapter<T : Any>(private val function: (Single<T>) -> SingleSource<T>) : SingleTransformer<T, T> {
    override fun apply(upstream: Single<T>): SingleSource<T> {
        return function(upstream)
    }
}
