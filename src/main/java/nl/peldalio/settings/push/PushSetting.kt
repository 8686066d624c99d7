/*
 * One named push option with a key and a mutable on/off state.
 */
package nl.peldalio.settings.push

data class PushSetting(
    val name: String,
    val key: String,
    val dialog: Boolean,
    var enabled: Boolean
) {
    fun toggle() {
        enabled = !enabled
    }
}
