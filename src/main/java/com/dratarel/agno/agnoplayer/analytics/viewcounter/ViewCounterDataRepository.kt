/*
 * Keeps a per-brand play counter in private SharedPreferences, keyed by the brand string itself.
 */
package com.dratarel.agno.agnoplayer.analytics.viewcounter

import android.content.Context

/**
 * Counts the unique plays per brand on this device; the count survives app restarts.
 */
internal class ViewCounterDataRepository(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Synchronized so that two calls cannot read the same old value; the first call for a brand
     * returns 1.
     */
    @Synchronized
    fun incrementViewCount(brand: String): Int {
        val count = preferences.getInt(brand, 0) + 1
        preferences.edit().putInt(brand, count).apply()
        return count
    }

    companion object {
        private const val PREFERENCES_NAME = "agno_view_counter"
    }
}
