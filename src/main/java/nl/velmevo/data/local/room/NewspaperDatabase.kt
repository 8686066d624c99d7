package nl.velmevo.data.local.room

/**
 * The newspaper's local database, as seen by code that only resets it (e.g. on a flavor switch).
 */
interface NewspaperDatabase {

    /**
     * Deletes every stored row; must not run on the main thread.
     */
    fun clear()
}
