package nl.velmevo.core.utils

import java.text.SimpleDateFormat
import java.util.Locale

object DateAdapter {
    /**
     * A new format on every access, because SimpleDateFormat is not thread-safe.
     */
    val yyyyMMdd: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
}
