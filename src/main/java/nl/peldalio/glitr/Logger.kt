/*
 * Writes debug lines to logcat under a fixed tag; mainLogger is the shared instance.
 */
package nl.peldalio.glitr

import android.util.Log

/**
 * Writes the tracker's log lines to logcat under one tag.
 */
class Logger(private val tag: String) {
    fun d(message: String) {
        Log.d(tag, message)
    }
}

/**
 * The logger the tracker factory uses when the caller gives none.
 */
val mainLogger: Logger = Logger("Glitr")
