/*
 * The Android implementation of the platform helpers: random UUID strings, wall-clock
 * milliseconds, and the Play services advertising id.
 */
package nl.velmevo.shared.core

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.UUID

class AndroidPlatformUtils(private val context: Context) : PlatformUtils {

    override fun getRandomUUID(): String = UUID.randomUUID().toString()

    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * Blocks while Play services answer, so callers run it off the main thread.
     */
    override fun getAdvertisementId(): String? = try {
        // takeUnless turns a limited-tracking answer into null, so an id comes back only when
        // tracking is allowed.
        AdvertisingIdClient.getAdvertisingIdInfo(context)
            .takeUnless { it.isLimitAdTrackingEnabled }
            ?.id
    } catch (e: Exception) {
        // Any exception from the lookup also gives null, the same as limited tracking.
        null
    }
}
