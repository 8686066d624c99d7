/*
 * Sorts the device into a slow, normal or fast tier from its heap memory class and the YearClass
 * estimate, then derives the density at which tiles are drawn. resolveDeviceClass computes the
 * tier and caches it in the shared deviceClass field. init fills that cache early. getTileDpi
 * reads the cache, recomputes tileDpi against the current screen density, stores it on the cached
 * instance and reports it to Crashlytics. Because the cache is one mutable instance for the whole
 * process, readableValue shows whatever tileDpi the last getTileDpi call wrote.
 */
package nl.velmevo.newspaper.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import com.facebook.device.yearclass.YearClass
import com.google.firebase.crashlytics.FirebaseCrashlytics
import nl.velmevo.newspaper.TGNewsstandConstants

internal object PerformanceIndicator {

    /**
     * Set only for devices above 64 MB of memory class.
     */
    private var deviceClass: DeviceClass? = null

    /**
     * maxDpi caps the tile density for each class: 80, 160 or 240.
     */
    private sealed class DeviceClass(val maxDpi: Int) {
        data class Slow(
            val yearClass: Int,
            val maxHeapMb: Int
        ): DeviceClass(maxDpi = 80)

        data class Normal(
            val yearClass: Int,
            val maxHeapMb: Int
        ) : DeviceClass(maxDpi = 160)

        data class Fast(
            val yearClass: Int,
            val maxHeapMb: Int
        ) : DeviceClass(maxDpi = 240)

        /**
         * Starts at maxDpi until getTileDpi overwrites it. It is declared in the body of the
         * sealed base, so it is not part of the data subclasses' equals, hashCode or copy.
         */
        var tileDpi = maxDpi

        val readableValue: String
            get() {
                // Each subtype declares its own yearClass and maxHeapMb, so the values are pulled
                // out per case into a pair. The sealed hierarchy makes the when exhaustive without
                // an else.
                val (yearClass, maxHeapMb) = when (this) {
                    is Slow -> yearClass to maxHeapMb
                    is Normal -> yearClass to maxHeapMb
                    is Fast -> yearClass to maxHeapMb
                }
                return "DeviceClass: (yearClass=$yearClass, maxHeapMb=$maxHeapMb, maxDpi=$maxDpi, tileDpi=$tileDpi)"
            }
    }

    private fun resolveDeviceClass(context: Context): DeviceClass {
        // A local copy is needed because a var property cannot be smart-cast after the null check.
        val cachedDeviceClass = deviceClass
        if (cachedDeviceClass != null) {
            return cachedDeviceClass
        }
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Apps with a large heap are judged by the large memory class.
        val isLargeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
        val memoryClassMb =
            if (isLargeHeap) activityManager.largeMemoryClass else activityManager.memoryClass
        // Read before the memory check because both the low-memory result and the year-based
        // result record it.
        val deviceYear = YearClass.get(context)
        // Low-memory devices are always slow; this result is not cached
        if (memoryClassMb <= 64) {
            // For example, a 64 MB memory class with year 2016 still gives Slow.
            return DeviceClass.Slow(yearClass = deviceYear, maxHeapMb = memoryClassMb)
        }
        // Any year outside 2008..2016 falls back to Normal.
        return when (deviceYear) {
            in 2008..2011 -> DeviceClass.Slow(yearClass = deviceYear, maxHeapMb = memoryClassMb)
            in 2012..2013 -> DeviceClass.Normal(yearClass = deviceYear, maxHeapMb = memoryClassMb)
            in 2014..2016 -> DeviceClass.Fast(yearClass = deviceYear, maxHeapMb = memoryClassMb)
            else -> DeviceClass.Normal(yearClass = deviceYear, maxHeapMb = memoryClassMb)
        }.also { deviceClass = it }
    }

    fun getTileDpi(context: Context): Int {
        // On devices at or under 64 MB this is a new Slow each call, so the tileDpi written below
        // is returned but not kept.
        val deviceClass = resolveDeviceClass(context)
        val screenDpi = context.resources.displayMetrics.densityDpi

        // Mutates the cached instance. Half the screen density, capped: a 480 dpi screen gives 160
        // on Normal and 240 on Fast; Slow always gets 80.
        deviceClass.tileDpi = when (deviceClass) {
            is DeviceClass.Slow -> deviceClass.maxDpi
            is DeviceClass.Normal -> minOf(screenDpi / 2, deviceClass.maxDpi)
            is DeviceClass.Fast -> minOf(screenDpi / 2, deviceClass.maxDpi)
        }

        // Reported on every call, so the key reflects the latest tile density.
        FirebaseCrashlytics.getInstance().setCustomKey(TGNewsstandConstants.DEVICE_PERFORMANCE_CLASS, deviceClass.readableValue)
        return deviceClass.tileDpi
    }

    /**
     * Warms the cache so later getTileDpi calls skip the system lookups, except on low-memory
     * devices, which are reclassified every time.
     */
    fun init(context: Context) {
        // Initializes the device class for quick access to device performance.
        resolveDeviceClass(context)
    }
}
