/*
 * Sends the topic keys to Airship as one tag group on this device's channel.
 */
package nl.velmevo.data.remote.push

import com.urbanairship.UAirship
import timber.log.Timber

class AirshipRemoteDataSourceImpl : AirshipRemoteDataSource {

    /**
     * Skipped (and logged) while Airship has not taken off yet; the next change sends the full set.
     */
    override fun updatePushSettings(batchCollection: String, keys: Set<String>) {
        if (!UAirship.isFlying()) {
            Timber.w("Airship is not flying; push tags not sent")
            return
        }
        // setTags replaces the whole group named by batchCollection, so an empty set clears it.
        UAirship.shared().channel.editTagGroups()
            .setTags(batchCollection, keys)
            .apply()
    }
}
