/*
 * Lists three font scales with string identifiers; MEDIUM is the default.
 */
package nl.peldalio.fontsize

enum class TGFontScale(val identifier: String) {
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large");

    companion object {
        @JvmStatic
        val default = MEDIUM
    }
}
