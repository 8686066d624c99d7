/*
 * Thin wrappers around Log; exception logs the class name when the throwable has no message.
 */
package com.dratarel.agno.agnoplayer.util

import android.util.Log

internal fun debug(tag: String, message: String) {
    Log.d(tag, message)
}

internal fun exception(tag: String, throwable: Throwable) {
    Log.e(tag, throwable.message ?: throwable.javaClass.simpleName, throwable)
}
