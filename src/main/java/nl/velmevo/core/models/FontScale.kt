/*
 * Three text-size steps, with MEDIUM as the default.
 */
package nl.velmevo.core.models

/**
 * Each constant carries a string identifier alongside its enum name.
 */
enum class FontScale(val identifier: String) {
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large");

    companion object {
        /**
         * Lets Java read the default as FontScale.getDefault().
         */
        @JvmStatic
        val default = MEDIUM
    }
}
