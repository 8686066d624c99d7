/*
 * The contract the local settings screen talks to: it reads the key-value list and the on/off
 * state, and sends toggles and single edits back.
 */
package nl.velmevo.info.ui.about.localsettings

import androidx.lifecycle.LiveData

/**
 * The remote-config keys with their current values, and the switch that makes the locally edited
 * values win over the fetched ones.
 */
interface LocalSettingsViewModel {
    val variables: LiveData<List<Pair<String, SettingValue>>>
    val localSettingsEnabled: LiveData<Boolean>
    val isChanged: LiveData<Boolean>

    fun enableLocalSettings(newValue: Boolean)

    fun setVariable(varName: String, newValue: SettingValue)
}
