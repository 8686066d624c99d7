/*
 * Gives a device id kept in settings, which is made from a random UUID on first use.
 */
package nl.velmevo.shared.core

import com.russhwolf.settings.Settings

class DeviceIdProviderImpl(
    private val settings: Settings,
    private val platformUtils: PlatformUtils
) : DeviceIdProvider {

    /**
     * If the shared_device_id setting is cleared, the next call makes and stores a new id.
     */
    override fun getId(): String =
        settings.getStringOrNull(DEVICE_ID_KEY)
            ?: platformUtils.getRandomUUID().also { settings.putString(DEVICE_ID_KEY, it) }

    private companion object {
        const val DEVICE_ID_KEY = "shared_device_id"
    }
}
