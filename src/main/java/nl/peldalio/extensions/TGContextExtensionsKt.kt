/*
 * Reports whether Google Play services or Huawei Mobile Services can be used on this device.
 */
@file:JvmName("TGContextExtensionsKt")

package nl.peldalio.extensions

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.ConnectionResult as HmsConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability

fun Context.isGooglePlayServicesAvailable(): Boolean {
    // Only SUCCESS counts, so any other status, such as an update being required, gives false.
    return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
}

fun Context.isHuaweiMobileServicesAvailable(): Boolean {
    return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == HmsConnectionResult.SUCCESS
}
