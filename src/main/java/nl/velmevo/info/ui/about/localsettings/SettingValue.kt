/*
 * Wraps a setting's value so that booleans, doubles and strings share one type.
 */
package nl.velmevo.info.ui.about.localsettings

sealed class SettingValue {
    abstract val value: Any
    data class Bool(override val value: Boolean) : SettingValue()
    data class Number(override val value: Double) : SettingValue()
    data class Text(override val value: String) : SettingValue()
}
