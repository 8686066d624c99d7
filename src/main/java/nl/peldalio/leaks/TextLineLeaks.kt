/*
 * Finds TextLine.sCached once by reflection, then registers a callback that nulls every slot of
 * that array whenever an activity is destroyed. JvmName and JvmMultifileClass put these top-level
 * functions into a Java class named Leaks.
 */
@file:JvmName("Leaks")
@file:JvmMultifileClass

package nl.peldalio.leaks

import android.app.Activity
import android.app.Application
import android.os.Build
import nl.peldalio.utils.TGActivityLifecycleCallbacksEmptyListener

/**
 * Clears the static cache of android.text.TextLine whenever an activity is destroyed,
 * so cached lines no longer hold on to that activity.
 */
fun clearTextLineCacheOnDestroy(application: Application) {
    // Only applied below API 28.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return
    // A missing class or field, an access failure, a null value or a non-array value each end the
    // setup with no callback registered.
    val sCached = try {
        Class.forName("android.text.TextLine").getDeclaredField("sCached").apply {
            isAccessible = true
        }.let { field -> field.get(null) ?: return }.also {
            if (!it.javaClass.isArray) return
        }
    } catch (e: Exception) {
        return
    }
    registerLifecycleCallbacks(application) {
        // The lock is the array object itself, so clearing cannot interleave with other code
        // synchronized on it.
        synchronized(sCached) {
            val length = java.lang.reflect.Array.getLength(sCached)
            for (i in 0 until length) {
                java.lang.reflect.Array.set(sCached, i, null)
            }
        }
    }
}

/**
 * Forwards only onActivityDestroyed to the callback.
 */
private fun registerLifecycleCallbacks(application: Application, callback: (Activity) -> Unit) {
    application.registerActivityLifecycleCallbacks(object : TGActivityLifecycleCallbacksEmptyListener() {
        override fun onActivityDestroyed(activity: Activity) {
            callback(activity)
        }
    })
}
