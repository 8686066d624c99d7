/*
 * Turns any failure into one integer code a screen can show, so callers compare codes instead of
 * exception types.
 */
package nl.velmevo.coreui.utils

import java.io.IOException
import retrofit2.HttpException

/**
 * An error a screen can show. [errorCode] follows the codes the error views map to messages: an
 * HTTP status, 400 for no connection, -1 for anything else.
 */
data class VelmevoError(val errorCode: Int) {

    companion object {
        const val ERROR_NO_CONNECTION = 400
        const val ERROR_GENERIC = -1

        /**
         * An HTTP response keeps its status, for example 404, and other I/O failures become 400,
         * so a 400 response reads the same as no connection.
         */
        fun fromThrowable(throwable: Throwable): VelmevoError = VelmevoError(
            when (throwable) {
                is HttpException -> throwable.code()
                is IOException -> ERROR_NO_CONNECTION
                else -> ERROR_GENERIC
            }
        )
    }
}
