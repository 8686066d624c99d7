package nl.peldalio.grid2

/**
 * Lets an ad loader ask the adapter to rebind the item at position once its content arrived.
 */
interface ITGAdapterListener {
    fun itemChanged(position: Int, payload: Any?)
}
