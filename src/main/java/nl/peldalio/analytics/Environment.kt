/*
 * Describes the device and app in an analytics payload under Gson's snake_case keys; when built in
 * Kotlin without them, os is "Android" and platform is "app".
 */
package nl.peldalio.analytics

import com.google.gson.annotations.SerializedName

data class Environment(
    @SerializedName("device_brand")
    val deviceBrand: String,

    @SerializedName("device_product")
    val deviceProduct: String,

    @SerializedName("device_type")
    val deviceType: String,

    @SerializedName("operating_system")
    val os: String = "Android",

    @SerializedName("operating_system_version")
    val osVersion: String,

    @SerializedName("app_version")
    val appVersion: String,

    @SerializedName("battery_level")
    val batteryLevel: Int,

    @SerializedName("platform")
    val platform: String = "app"
)
