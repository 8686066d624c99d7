package nl.peldalio.managers.user

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

/**
 * Device-level user preferences. [uuid] identifies this installation for first-party tracking: it
 * is created on first read and kept in the same preferences file the older user preferences used,
 * so an existing installation keeps its id.
 */
class TGUserPreferences(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_FILE_KEY, Context.MODE_PRIVATE)

    val uuid: String
        get() = synchronized(this) {
            preferences.getString(UUID_KEY, null)?.takeIf { it.isNotEmpty() }
                ?: UUID.randomUUID().toString().also {
                    preferences.edit().putString(UUID_KEY, it).apply()
                }
        }

    companion object {
        private const val UUID_KEY = "UUID_KEY"
        private const val PREF_FILE_KEY = "LOGGEDUSER_PREF_FILE"
    }
}
