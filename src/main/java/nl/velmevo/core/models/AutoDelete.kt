/*
 * Retention periods for downloaded newspapers, held in milliseconds and reported in days.
 */
package nl.velmevo.core.models

import java.util.concurrent.TimeUnit

/**
 * How long a downloaded newspaper is kept; NEVER keeps it until the user deletes it. The constant
 * names are stored in the settings, so they must not be renamed.
 */
enum class AutoDelete(val expiresInMillis: Long) {
    ONE_WEEK(TimeUnit.DAYS.toMillis(7)),
    TWO_WEEKS(TimeUnit.DAYS.toMillis(14)),
    /**
     * A month is a fixed 30 days, so toDays gives 30.
     */
    ONE_MONTH(TimeUnit.DAYS.toMillis(30)),
    /**
     * This is about 1.07e11 days, more than an Int holds, so toDays caps it at Int.MAX_VALUE.
     */
    NEVER(Long.MAX_VALUE);

    /**
     * Whole days an issue is kept; NEVER gives the largest Int.
     */
    fun toDays(): Int = TimeUnit.MILLISECONDS.toDays(expiresInMillis).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
}
