/*
 * Delays a tracking start until the implementer is ready: initTracking calls onStartTracking at
 * once when isReadyToTrack, otherwise it sets shouldTrack so the next notifyTracker call starts it
 * once, and endTracking cancels that pending start.
 */
package nl.peldalio.analytics

internal interface TrackingDelegate {

    var shouldTrack: Boolean

    val isReadyToTrack: Boolean

    fun initTracking(endFirst: Boolean = false) =
            if (isReadyToTrack) {
                restartTracking()
            } else {
                shouldTrack = true
            }

    fun endTracking() {
        shouldTrack = false
    }

    fun onStartTracking() {

    }

    private fun restartTracking() {
        shouldTrack = false
        onStartTracking()
    }

    fun notifyTracker() {
        if (shouldTrack) {
            restartTracking()
        }
    }
}
