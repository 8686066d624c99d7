/*
 * Trackers are added and removed at runtime. Each track call goes out to the trackers whose type
 * matches at the time of the call.
 */
package nl.peldalio.analytics

import android.util.SparseArray
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The registry of the analytics services the app reports to: one tracker per type. Screens and
 * events go to the tracker of the type asked for, or to all of them for [Tracker.All].
 */
object TMGAnalytics {

    enum class Tracker {
        GA,
        Comscore,
        SharedAnalytics,
        DataApi,
        All,
    }

    /**
     * Copy-on-write, so a track call iterates over a snapshot. Trackers added or removed during
     * that call neither throw nor change it.
     */
    private val trackers = CopyOnWriteArrayList<ITracker<*>>()

    /**
     * A tracker replaces one of the same type added before.
     */
    @JvmStatic
    fun addTracker(tracker: ITracker<*>) {
        // Removing first keeps at most one tracker per type.
        trackers.removeAll { it.type == tracker.type }
        trackers.add(tracker)
    }

    @JvmStatic
    fun removeTracker(type: Tracker) {
        trackers.removeAll { it.type == type }
    }

    @JvmStatic
    fun getTrackerByType(type: Tracker): ITracker<*>? = trackers.firstOrNull { it.type == type }

    @JvmStatic
    @JvmOverloads
    fun trackScreen(type: Tracker, screen: String, dimensions: Map<String, String>? = null, metrics: SparseArray<Float>? = null) {
        trackersOf(type).forEach { it.trackScreen(screen, dimensions, metrics) }
    }

    @JvmStatic
    @JvmOverloads
    fun trackEvent(
        type: Tracker,
        category: String,
        action: String,
        extraInfo: String,
        dimensions: Map<String, String>? = null,
        metrics: SparseArray<Float>? = null
    ) {
        trackersOf(type).forEach { it.trackEvent(category, action, extraInfo, dimensions, metrics) }
    }

    private fun trackersOf(type: Tracker): List<ITracker<*>> =
        if (type == Tracker.All) trackers.toList() else trackers.filter { it.type == type }
}
