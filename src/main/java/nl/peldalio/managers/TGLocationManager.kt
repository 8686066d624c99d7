/*
 * Holds the device's latest known location from the fused location provider. When fine location
 * permission is granted at construction, it requests low-power updates, and each result replaces
 * location. Without that permission, no updates are requested and location stays null.
 */
package nl.peldalio.managers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class TGLocationManager(
    context: Context
) {

    /*
    * Properties
    * */
    var location: Location? = null
    private val fusedLocationClient: FusedLocationProviderClient

    init {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        // The permission is checked only once, so granting it later does not start updates for
        // this instance.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val locationCallback: LocationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // Only the most recent fix of each batch is kept, overwriting the previous
                    // one.
                    location = locationResult.lastLocation
                }
            }
            fusedLocationClient.requestLocationUpdates(createLocationRequest(), locationCallback, null)
        }
    }

    /*
    * put configuration in here
    * */
    private fun createLocationRequest(): LocationRequest {
        val request = LocationRequest()
        // Low-power priority trades accuracy for battery, giving coarse positions.
        request.priority = LocationRequest.PRIORITY_LOW_POWER
        return request
    }
}
