/*
 * isLoggable keeps warnings and above, so log sees nothing lower. Each line becomes a Crashlytics
 * log entry prefixed by its tag. A throwable is recorded as non-fatal only at error level or
 * above, never for warnings.
 */
package nl.peldalio.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Sends warnings and errors to Crashlytics: the message as a log line, the throwable as a
 * non-fatal. Debug and info lines stay out.
 */
class CrashlyticsTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log(if (tag != null) "$tag: $message" else message)
        if (t != null && priority >= Log.ERROR) {
            crashlytics.recordException(t)
        }
    }
}
