package nl.velmevo.data.remote.push

/**
 * The push provider's side of the notification settings.
 */
interface AirshipRemoteDataSource {

    /**
     * Subscribes the device to exactly [keys] in the tag group [batchCollection].
     */
    fun updatePushSettings(batchCollection: String, keys: Set<String>)
}
