/*
 * Turns a Throwable into a user-facing message, choosing a string resource by exception type and,
 * for HTTP failures, by status code. Most branches append detail after a blank line.
 */
package nl.peldalio.newspaper.extensions

import android.content.Context

import java.io.IOException

import nl.peldalio.R
import nl.peldalio.newspaper.storage.TGNewspaperIssueContentException
import nl.peldalio.newspaper.storage.TGNewsstandDeviceStorageException
import nl.peldalio.newspaper.storage.TGNewsstandDeviceStorageStateException

import retrofit2.HttpException

fun Throwable.asErrorMessage(context: Context): String {
    // Branches are tried in order, so the storage and content exceptions are matched before the
    // general IOException branch.
    return when (this) {
        is TGNewsstandDeviceStorageException -> context.getString(R.string.storage_error_no_external_dir) + "\n\n(${message})"
        is TGNewsstandDeviceStorageStateException -> context.getString(messageRes)
        is TGNewspaperIssueContentException -> context.getString(R.string.issue_content_error) + "\n\n(${message})"
        is IOException -> context.getString(R.string.no_internet)
        is HttpException -> {
            val code = this.code()

            // A bad request also shows the response error body and the request URL; either one
            // prints as null when absent.
            if (code == 400) {
                val e = this
                context.getString(R.string.bad_request) + "\n\n(${code}: ${e.response()?.errorBody()?.source()?.readUtf8()}" + "\n\n${e.response()?.raw()?.request()?.url()})"
            } else {
                // For example, 403 maps to the session-expired text, 500 to the server error and
                // 404 to the generic message.
                val res = when (code) {
                    401, 403 -> R.string.download_issue_no_permission_session_expired
                    500 -> R.string.something_went_wrong_server
                    else -> R.string.something_went_wrong
                }

                context.getString(res) + "\n\n(${code}: ${this.response()?.errorBody()?.source()?.readUtf8()})"
            }
        }
        else -> context.getString(R.string.something_went_wrong) + "\n\n(${message})"
    }
}
