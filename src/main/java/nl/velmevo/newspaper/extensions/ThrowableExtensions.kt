/*
 * Turns any Throwable into a user-facing message by type. Storage and issue-content exceptions get
 * their own strings, IOException a no-internet text, HttpException a text chosen by status code,
 * and anything else a generic text. Most branches append technical detail in parentheses after a
 * blank line. Branches are checked top to bottom, so the custom exceptions win over the
 * IOException branch if they extend it.
 */
package nl.velmevo.newspaper.extensions

import android.content.Context

import java.io.IOException

import nl.velmevo.core.R
import nl.velmevo.newspaper.storage.NewspaperIssueContentException
import nl.velmevo.newspaper.storage.NewsstandDeviceStorageException
import nl.velmevo.newspaper.storage.NewsstandDeviceStorageStateException

import retrofit2.HttpException

/**
 * Extension function for a [Throwable] that returns its message in a readable format
 */

fun Throwable.asErrorMessage(context: Context) =
    when(this) {
        is NewsstandDeviceStorageException -> with(this) {
            context.getString(R.string.storage_error_no_external_dir) + "\n\n(${message})"
        }
        is NewsstandDeviceStorageStateException -> {
            // Uses the exception's own string resource, with no detail appended.
            context.getString(messageRes)
        }
        is NewspaperIssueContentException -> with(this) {
            context.getString(R.string.issue_content_error) + "\n\n(${message})"
        }
        is IOException -> context.getString(R.string.no_internet)
        is HttpException -> with(this) {
            when (code()) {
                400 -> {
                    val errorResponse = this.response()
                    // A missing response or body shows up as the literal text null inside the
                    // parentheses.
                    context.getString(R.string.bad_request) + "\n\n(${code()}: ${errorResponse?.errorBody()?.source()?.readUtf8()}\n\n${errorResponse?.raw()?.request?.url})"
                }
                // 401 and 403 share the session-expired text.
                401, 403 -> context.getString(R.string.download_issue_no_permission_session_expired) + "\n\n(${code()}: ${response()?.errorBody()?.source()?.readUtf8()})"

                500 -> context.getString(R.string.something_went_wrong_server) + "\n\n(${code()}: ${response()?.errorBody()?.source()?.readUtf8()})"

                else -> context.getString(R.string.something_went_wrong) + "\n\n(${code()}: ${response()?.errorBody()?.source()?.readUtf8()})"
            }
        }
        else -> context.getString(R.string.something_went_wrong) + "\n\n(${message})"
    }
