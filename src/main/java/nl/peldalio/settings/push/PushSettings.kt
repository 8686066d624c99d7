/*
 * A versioned list of push options, kept as a single value.
 */
package nl.peldalio.settings.push

data class PushSettings(
    val sections: List<PushSetting>,
    val version: Int
)
