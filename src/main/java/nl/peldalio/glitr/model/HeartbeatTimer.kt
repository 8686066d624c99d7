/*
 * Adds up running time across pause and resume cycles using an injectable clock; runningSince is
 * non-null exactly while time is being counted.
 */
package nl.peldalio.glitr.model

/**
 * Measures the attention time of one view: it runs from creation, stops while the app is in the
 * background (pause) and goes on after resume.
 */
class HeartbeatTimer(private val clock: () -> Long = { System.currentTimeMillis() }) {
    private var runningSince: Long? = clock()
    private var accumulated: Long = 0L

    fun pause() {
        // Adds the running stretch: started at 1000 and paused at 4000 adds 3000. A second pause
        // adds nothing because runningSince is already null.
        runningSince?.let { accumulated += clock() - it }
        runningSince = null
    }

    fun resume() {
        // A resume while already running keeps the earlier start, so no counted time is lost.
        if (runningSince == null) {
            runningSince = clock()
        }
    }

    /**
     * The time counted so far in milliseconds, the running part included.
     */
    fun totalAttentionSpan(): Long = accumulated + (runningSince?.let { clock() - it } ?: 0L)
}
