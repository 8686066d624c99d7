/*
 * Callers retrieve the stored session, check isExpired, and create a new session once it has
 * expired. Every sequence read or advance then refreshes lastActivity and writes all three values
 * back to settings. isExpired neither refreshes nor stores.
 */
package nl.peldalio.glitr

import com.russhwolf.settings.Settings
import nl.velmevo.shared.core.PlatformUtils

/**
 * A tracking session: its id and the number of page views in it. It is stored in settings on
 * every change, so a restarted app goes on with the same session until it has been idle for
 * [TIMEOUT_MS].
 */
class Session private constructor(
    private val settings: Settings,
    private val platformUtils: PlatformUtils,
    private val id: String,
    private var viewSequence: Int,
    private var lastActivity: Long,
) {
    fun sessionId(): String = id

    /**
     * The sequence of the latest page view; events use it without advancing it.
     */
    fun currentViewSequence(): Int {
        // Reading counts as activity: it moves lastActivity forward and stores it, so events also
        // keep the session alive.
        touch()
        return viewSequence
    }

    /**
     * Advances the sequence for a new page view: the first view of a session gets 1.
     */
    fun nextViewSequence(): Int {
        // Incremented before touch, so the stored sequence already includes this view.
        viewSequence++
        touch()
        return viewSequence
    }

    /**
     * Strict comparison: with lastActivity at 1,000,000, a current time of 2,800,000 is not yet
     * expired, but 2,800,001 is.
     */
    fun isExpired(): Boolean = platformUtils.currentTimeMillis() - lastActivity > TIMEOUT_MS

    private fun touch() {
        lastActivity = platformUtils.currentTimeMillis()
        store()
    }

    private fun store() {
        settings.putString(KEY_ID, id)
        settings.putInt(KEY_SEQUENCE, viewSequence)
        settings.putLong(KEY_LAST_ACTIVITY, lastActivity)
    }

    companion object {
        /** A session ends after 30 minutes without views or events. */
        const val TIMEOUT_MS: Long = 30 * 60 * 1000L

        private const val KEY_ID = "glitr_session_id"
        private const val KEY_SEQUENCE = "glitr_session_view_sequence"
        private const val KEY_LAST_ACTIVITY = "glitr_session_last_activity"

        /**
         * Stored at once, so a retrieve right after creation finds this session with sequence 0.
         */
        fun create(settings: Settings, platformUtils: PlatformUtils): Session =
            Session(settings, platformUtils, platformUtils.getRandomUUID(), 0, platformUtils.currentTimeMillis())
                .also { it.store() }

        /**
         * The stored session, expired or not; a new one when none is stored.
         */
        fun retrieve(settings: Settings, platformUtils: PlatformUtils): Session {
            // Only the id decides whether a session is stored. Missing sequence and activity
            // values fall back to 0, which makes isExpired true on any clock past TIMEOUT_MS.
            val id = settings.getStringOrNull(KEY_ID) ?: return create(settings, platformUtils)
            return Session(
                settings,
                platformUtils,
                id,
                settings.getInt(KEY_SEQUENCE, 0),
                settings.getLong(KEY_LAST_ACTIVITY, 0L)
            )
        }
    }
}
