/*
 * Implements ITGCacheManager on a private SharedPreferences file. It shares the file name and the
 * onboarding, region and edition-id keys with ApplicationLocalDataSourceImpl. Most members are
 * direct get/put pairs. Writes use apply(), so reads in this process see them at once while disk
 * writes happen asynchronously. Read inbox ids are stored as a string set and exposed as a Flow
 * driven by a change listener, so setInboxMessageRead and invalidateReadInboxMessages reach
 * collectors. Editions and local settings are stored as JSON through Moshi.
 */
package nl.velmevo.data.local.prefs.cache

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import nl.velmevo.core.R
import nl.velmevo.core.models.NewspaperEdition
import nl.velmevo.core.models.NewspaperEditions
import nl.velmevo.core.models.Region

class TGSharedPreferencesCache @Inject constructor(private val context: Context) : ITGCacheManager {

    companion object CacheCompanion {
        private const val ONBOARDING_SEEN_KEY = "TGSharedPreferencesCache:onboardingSeen"
        private const val SELECTED_REGION_KEY = "TGSharedPreferencesCache:selectedRegion"
        private const val SELECTED_EDITION_ID_KEY = "TGSharedPreferencesCache:selectedNewspaperEditionId"
        private const val SELECTED_EDITION_KEY = "TGSharedPreferencesCache:selectedNewspaperNewEdition"
        /**
         * Stored with putStringSet, not as JSON, unlike the edition and settings keys.
         */
        private const val READ_INBOX_MESSAGES_KEY = "TGSharedPreferencesCache:readInboxMessages"
        private const val TAG_LOCAL_SETTINGS_ENABLED = "TGSharedPreferencesCache:localSettingsEnabled"
        private const val TAG_LOCAL_SETTINGS = "TGSharedPreferencesCache:localSettings"

    }

    private val prefs: SharedPreferences = context.getSharedPreferences(
        "TGSharedPreferencesCache",
        Context.MODE_PRIVATE
    )
    /**
     * callbackFlow is cold. Each collector registers its own listener, receives the current set
     * first, and unregisters when collection ends. Changes to other keys are ignored.
     */
    private val readInboxFlow = callbackFlow<Set<String>> {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                READ_INBOX_MESSAGES_KEY -> {
                    trySend(getReadInboxMessages())
                }
            }
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        trySend(getReadInboxMessages())
        awaitClose {
            prefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.buffer(Channel.UNLIMITED)
    /**
     * Builds the edition adapter on first use and reuses it afterwards.
     */
    private val adapterLazy = lazy {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        moshi.adapter(NewspaperEdition::class.java)
    }

    private fun getEditionAdapter(): JsonAdapter<NewspaperEdition> {
        return adapterLazy.value
    }

    private fun getReadInboxMessages(): Set<String> {
        // The set returned by getStringSet must not be modified, so it is copied. A null result
        // becomes an empty set.
        return prefs.getStringSet(READ_INBOX_MESSAGES_KEY, setOf())?.toSet() ?: setOf()
    }

    override fun clearCache() {
        // Removes every key in this file, including those ApplicationLocalDataSourceImpl reads.
        prefs.edit().clear().apply();
    }

    override fun onBoardingSeen(): Boolean {
        return prefs.getBoolean(ONBOARDING_SEEN_KEY, false)
    }

    override fun setOnBoardingSeen(seen: Boolean) {
        prefs.edit().putBoolean(ONBOARDING_SEEN_KEY, seen).apply()
    }

    override fun getSelectedRegion(): Region? {
        val regionIdFromPrefs = prefs.getString(SELECTED_REGION_KEY, null);
        return Region.getSelectedRegion(regionIdFromPrefs);
    }

    override fun setSelectedRegionId(regionId: String?) {
        prefs.edit().putString(SELECTED_REGION_KEY, regionId).apply()
    }

    override fun getNewspaperEdition(): NewspaperEdition? {
        val id = prefs.getString(SELECTED_EDITION_ID_KEY, null)
        return NewspaperEditions.getNewspaperEditionById(id)
    }

    override fun getNewspaperNewEdition(): NewspaperEdition? {
        // Uses this fixed id rather than anything stored. The module id strips a leading "TWP" and
        // lowercases the rest; for example, "TWPABC" gives "abc".
        val rawEditionId = "TWPMHUTLG"

        val moduleId = rawEditionId.removePrefix("TWP").lowercase()
        return NewspaperEdition(
            rawEditionId,
            context.getString(R.string.app_name),
            moduleId
        )
    }

    override fun setSelectedNewspaperEditionId(regionalNewspaperId: String) {
        prefs.edit().putString(SELECTED_EDITION_ID_KEY, regionalNewspaperId).apply()
    }

    override fun setSelectedNewspaperEdition(
        id: String,
        name: String
    ) {
        // An id without the "TWP" prefix is only lowercased: "Xyz" gives "xyz".
        val moduleId = id.removePrefix("TWP").lowercase()
        val newspaperEdition =
            NewspaperEdition(id, name, moduleId)
        val newEditionInPrefs = getEditionAdapter().toJson(newspaperEdition)
        prefs.edit().putString(SELECTED_EDITION_KEY, newEditionInPrefs).apply()
    }

    override fun getReadInboxMessagesIds(): Flow<Set<String>> {
        return readInboxFlow
    }

    override fun setInboxMessageRead(id: String) {
        // Works on a mutable copy. A duplicate id skips the write entirely.
        val set = getReadInboxMessages().toMutableSet()
        if (!set.contains(id)) {
            set.add(id)
            prefs.edit().putStringSet(READ_INBOX_MESSAGES_KEY, set).apply()
        }
    }

    override fun invalidateReadInboxMessages(relevantIds: Set<String>) {
        // Keeps only ids that are still relevant. For example, stored {a, b} with relevant {b, c}
        // leaves {b}, and an empty relevantIds clears the set. The set is written even when
        // nothing changed.
        val set = relevantIds.intersect(getReadInboxMessages())
        prefs.edit().putStringSet(READ_INBOX_MESSAGES_KEY, set).apply()
    }

    override fun localSettingsEnabled(): Boolean {
        return prefs.getBoolean(TAG_LOCAL_SETTINGS_ENABLED, false);
    }

    override fun getLocalSettings(): Map<String, Any?> {
        // Returns an empty map when no settings JSON has been stored.
        val localSettingsJson = prefs.getString(TAG_LOCAL_SETTINGS, null) ?: return emptyMap();

        // A plain Moshi instance handles Map with Any values as generic JSON types. Numbers
        // therefore come back as Double: a stored 3 is read back as 3.0.
        val moshi = Moshi.Builder().build();
        val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java);
        val mapAdapter = moshi.adapter<Map<String, Any>>(type);

        return mapAdapter.fromJson(localSettingsJson) ?: emptyMap();
    }

    override fun setLocalSettings(settings: Map<String, Any?>) {
        val moshi = Moshi.Builder().build();
        val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java);
        val mapAdapter = moshi.adapter<Map<String, Any?>>(type);
        val localSettingJson = mapAdapter.toJson(settings);

        // Replaces the whole stored map. It does not change the enabled flag, which is set only by
        // enableLocalSettings.
        prefs.edit().putString(TAG_LOCAL_SETTINGS, localSettingJson).apply();
    }

    override fun enableLocalSettings(enable: Boolean) {
        prefs.edit().putBoolean(TAG_LOCAL_SETTINGS_ENABLED, enable).apply();
    }
}
