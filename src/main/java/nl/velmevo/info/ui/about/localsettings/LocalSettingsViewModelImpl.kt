/*
 * Lets remote config values be overridden locally. Each remote config entry is read into a typed
 * SettingValue pair, and the pairs and the local-settings flag are exposed as LiveData. Editing a
 * value rewrites the list, then a coroutine resets remote config, stores the map in the cache
 * manager and installs it as defaults. Turning the flag off fetches remote values again through
 * the refresh use case and clears the stored overrides.
 */
package nl.velmevo.info.ui.about.localsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import nl.velmevo.core.extensions.combineLatest
import nl.velmevo.data.local.prefs.cache.ITGCacheManager
import nl.velmevo.info.data.usecase.RefreshRemoteConfigUseCase
import nl.velmevo.info.ui.about.localsettings.SettingValue.Bool
import nl.velmevo.info.ui.about.localsettings.SettingValue.Number
import nl.velmevo.info.ui.about.localsettings.SettingValue.Text

class LocalSettingsViewModelImpl @Inject constructor(
    private val cacheManager: ITGCacheManager,
    private val remoteConfig: FirebaseRemoteConfig,
    private val refreshUseCase: RefreshRemoteConfigUseCase,
) : ViewModel(),
    LocalSettingsViewModel {

    // Snapshot of the initial state, used to detect whether anything was changed since.
    private val settingsHash = combineHashCodes(loadVariables(), cacheManager.localSettingsEnabled())

    private val _variables = MutableLiveData(loadVariables())
    override val variables: LiveData<List<Pair<String, SettingValue>>>
        get() = _variables

    private val _localSettingsEnabled = MutableLiveData(cacheManager.localSettingsEnabled())
    override val localSettingsEnabled: LiveData<Boolean>
        get() = _localSettingsEnabled

    /**
     * Recomputed whenever either source emits; it turns false again if values and flag return to
     * their starting combination, since only the combined hash is compared.
     */
    override val isChanged: LiveData<Boolean> =
        variables.combineLatest(localSettingsEnabled)
            .map { (values, enabled) ->
                combineHashCodes(values, enabled) != settingsHash
            }

    override fun enableLocalSettings(newValue: Boolean) {
        cacheManager.enableLocalSettings(newValue)
        _localSettingsEnabled.value = newValue
        // The stored overrides are cleared at once, but the list is reloaded only after the
        // refresh coroutine finishes.
        if (!newValue) {
            refreshVariables()
            cacheManager.setLocalSettings(emptyMap())
        }
    }

    private fun applyLocalSettings() {
        // With no list yet there is nothing to apply; otherwise each pair becomes its key mapped
        // to the raw Boolean, Double or String.
        val newSettings = _variables.value
            ?.toMap()
            ?.mapValues { (_, value) -> value.value }
            ?: return

        viewModelScope.launch {
            // The reset runs first, so earlier defaults are discarded before the new map is saved
            // and installed.
            remoteConfig.reset().await()
            cacheManager.setLocalSettings(newSettings)
            remoteConfig.setDefaultsAsync(newSettings).await()
        }
    }

    private fun loadVariables(): List<Pair<String, SettingValue>> =
        remoteConfig.all.map { (name, value) ->
            name to try {
                // Conversion goes from boolean to number to text: a value that fails as a boolean,
                // say 0.5, becomes Number, and one that fails both, say abc, becomes Text.
                Bool(value.asBoolean())
            } catch (e: IllegalArgumentException) {
                try {
                    Number(value.asDouble())
                } catch (e: IllegalArgumentException) {
                    Text(value.asString())
                }
            }
        }

    private fun refreshVariables() {
        viewModelScope.launch {
            refreshUseCase()
            _variables.value = loadVariables()
        }
    }

    override fun setVariable(varName: String, newValue: SettingValue) {
        _variables.updateLiveData {
            // A name not in the list leaves the list unchanged, yet the settings are still
            // applied.
            it?.map { (key, value) ->
                key to if (key == varName) newValue else value
            }
        }
        applyLocalSettings()
    }
}

/**
 * For hashes 2 and 1 this gives 2 * 31 + 1 = 63.
 */
private fun combineHashCodes(first: Any, second: Any): Int = first.hashCode() * 31 + second.hashCode()

private fun <T> MutableLiveData<T>.updateLiveData(updater: (T?) -> T?) {
    value = updater(value)
}
