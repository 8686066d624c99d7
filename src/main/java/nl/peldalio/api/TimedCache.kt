/*
 * A bounded, expiring key-value cache whose methods all lock the instance.
 */
package nl.peldalio.api

import android.os.SystemClock

/**
 * Small cache whose entries expire [ttlMs] milliseconds after they were put. At most [maxSize]
 * entries are kept; adding one more drops the oldest.
 */
class TimedCache<K, V>(private val maxSize: Int, private val ttlMs: Long) {

    private class Entry<V>(val value: V, val time: Long)

    /**
     * Insertion order makes the first key the oldest put, which eviction relies on.
     */
    private val entries = LinkedHashMap<K, Entry<V>>()

    @Synchronized
    fun get(key: K): V? {
        val entry = entries[key] ?: return null
        /**
         * With ttlMs 1000, an entry put at 5000 counts as expired for reads from 6000 on.
         */
        if (now() - entry.time >= ttlMs) {
            entries.remove(key)
            return null
        }
        return entry.value
    }

    @Synchronized
    fun put(key: K, value: V) {
        // Removing first moves a re-put key to the end of the order.
        entries.remove(key)
        entries[key] = Entry(value, now())
        while (entries.size > maxSize) {
            entries.remove(entries.keys.first())
        }
    }

    private fun now() = SystemClock.elapsedRealtime()
}
