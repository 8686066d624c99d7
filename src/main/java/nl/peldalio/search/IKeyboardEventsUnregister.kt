/*
 * Contract for detaching a keyboard visibility listener registered earlier.
 */
package nl.peldalio.search

interface IKeyboardEventsUnregister {
    fun unregister()
}
