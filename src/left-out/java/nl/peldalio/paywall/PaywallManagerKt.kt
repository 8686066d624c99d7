/*
 * Stores paywall state in SharedPreferences: the set of unlocked article ids, the unlock count for
 * the current period and the period start in epoch millis.
 */
@file:JvmName("PaywallManagerKt")

package nl.peldalio.paywall

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.Calendar
import java.util.Date
import nl.peldalio.paywall.PaywallManager.Companion.KEY_DATE
import nl.peldalio.paywall.PaywallManager.Companion.KEY_IDS
import nl.peldalio.paywall.PaywallManager.Companion.KEY_MONTHLY_COUNT

internal fun SharedPreferences.recordUnlockedId(articleId: String) {
    val ids = getUnlockedIds(this)

    // Already in the set? No need to change.
    if (ids.contains(articleId))
        return

    edit {
        // The set from getStringSet is copied before adding, since Android forbids changing the
        // returned instance; the id and the raised count are written in one edit.
        putStringSet(KEY_IDS, ids.toMutableSet().apply {
            add(articleId)
        })

        putInt(KEY_MONTHLY_COUNT, this@recordUnlockedId.getMonthlyCount() + 1)
    }
}

internal fun SharedPreferences.getMonthlyCount(): Int {
    return this.getInt(KEY_MONTHLY_COUNT, 0)
}

internal fun SharedPreferences.resetMonthlyCount() {
    edit {
        putInt(KEY_MONTHLY_COUNT, 0)
    }
}

internal fun SharedPreferences.getPeriodStart(): Calendar {
    return Calendar.getInstance().apply {
        val prefDate = this@getPeriodStart.getLong(KEY_DATE, 0)

        time = Date(prefDate)
    }
}

internal fun SharedPreferences.savePeriodStart(calendar: Calendar) {
    edit {
        putLong(KEY_DATE, calendar.timeInMillis)
    }
}

internal fun getUnlockedIds(sharedPreferences: SharedPreferences) : Set<String> {
    // Returns a copy, so callers never hold the instance stored in preferences.
    return sharedPreferences.getStringSet(KEY_IDS, emptySet())!!.toSet()
}
