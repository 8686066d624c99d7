/*
 * Sealed result wrapper with three states. Success requires data, while Error and Loading allow
 * null data and an optional message.
 */
package com.dratarel.agno.agnoplayer.data.network

internal sealed class DataResource<T> {
    class Success<T>(val data: T, val message: String?) : DataResource<T>()
    class Error<T>(
        val data: T?,
        val message: String?,
        val error: Throwable,
    ) : DataResource<T>()

    class Loading<T>(val data: T?, val message: String?) : DataResource<T>()
}
