/*
 * Immutable app and device values, fixed at construction, for the tracker to read.
 */
package nl.peldalio.glitr

import nl.peldalio.glitr.model.AppEnvironment
import nl.peldalio.glitr.model.DeviceType
import nl.peldalio.glitr.model.GlitrEnvironment

/**
 * The app and device values Glitr puts into every view (see InternalData.applyAppInfo);
 * environment chooses the Glitr endpoint.
 */
class AppInfo(
    deviceTypeValue: DeviceType,
    val appVersion: String,
    val deviceName: String,
    osVersion: String,
    deviceUUID: String,
    val environment: GlitrEnvironment,
    val appEnvironment: AppEnvironment,
) {
    /**
     * deviceTypeValue, osVersion and deviceUUID are exposed as deviceType, deviceOsVersion and
     * deviceUuid.
     */
    val deviceType: DeviceType = deviceTypeValue
    val deviceOsVersion: String = osVersion
    val deviceUuid: String = deviceUUID
}
