/*
 * Maps a Boolean to the "y" and "n" strings used in tracking fields.
 */
package nl.peldalio.analytics

enum class BooleanString(val type: String) {
    TRUE("y"),
    FALSE("n");

    companion object {
        fun getType(state: Boolean) = if (state) TRUE else FALSE
    }
}
