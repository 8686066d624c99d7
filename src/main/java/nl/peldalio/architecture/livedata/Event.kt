/*
 * Wraps a value so that consume hands it out once, then returns null.
 */
package nl.peldalio.architecture.livedata

class Event<T>(val data: T) {

    private var consumed = false

    fun consume(): Event<T>? = if (consumed) null else this.also { consumed = true }

}
