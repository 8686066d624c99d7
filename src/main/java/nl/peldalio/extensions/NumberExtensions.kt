package nl.peldalio.extensions

/**
 * Formats the invoked value as a string for the minute + second, optionally with the hour if >= 60 minutes.
 *
 * Caution! This method assumes the invoked value is a millisecond number!
 */
fun Long.formatMillisToPrettyTime(fullyFormatted: Boolean = false): String {
    // Counts whole seconds, rounded down. 3725999 ms gives 1:02:05, or 01:02:05 when fully
    // formatted.
    val secondsTotal = this / 1000
    val hours = secondsTotal / 3600
    val minutes = secondsTotal % 3600 / 60
    val seconds = secondsTotal % 60
    return when {
        fullyFormatted -> "%02d:%02d:%02d".format(hours, minutes, seconds)
        // Hours are not zero-padded here.
        hours > 0   -> "$hours:%02d:%02d".format(minutes, seconds)
        else        -> "$minutes:%02d".format(seconds)
    }
}

fun Boolean.toNumericString() = if (this) "1" else "0"
