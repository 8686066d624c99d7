package nl.velmevo.data.local.prefs.cache

import kotlinx.coroutines.flow.Flow
import nl.velmevo.core.models.NewspaperEdition
import nl.velmevo.core.models.Region

interface ITGCacheManager {
    /**
     * Removes every stored value in this cache, including the onboarding flag and local settings,
     * not a single entry.
     */
    fun clearCache()

    /**
     * False until setOnBoardingSeen stores a value.
     */
    fun onBoardingSeen(): Boolean;
    fun setOnBoardingSeen(seen: Boolean);

    fun getSelectedRegion(): Region?

    fun setSelectedRegionId(regionId: String?)

    fun getNewspaperEdition(): NewspaperEdition?

    fun getNewspaperNewEdition(): NewspaperEdition?

    fun setSelectedNewspaperEditionId(regionalNewspaperId: String)

    fun setSelectedNewspaperEdition(
        id: String,
        name: String
    )

    /**
     * Emits the current set on collection, then the new set after each change.
     */
    fun getReadInboxMessagesIds(): Flow<Set<String>>

    fun setInboxMessageRead(id: String)

    /**
     * Remove from the cached list of inbox message ids that have been read the 'ids' that can
     * never be marked as read anymore.
     */
    fun invalidateReadInboxMessages(relevantIds: Set<String>)

    /**
     * Returns if the local settings is used.
     */
    fun localSettingsEnabled(): Boolean

    /**
     * Returns all local settings.
     */
    fun getLocalSettings(): Map<String, Any?>

    /**
     * Sets the local settings.
     */
    fun setLocalSettings(settings: Map<String, Any?>)

    /**
     * Sets if the local settings is used.
     */
    fun enableLocalSettings(enable: Boolean)
}
