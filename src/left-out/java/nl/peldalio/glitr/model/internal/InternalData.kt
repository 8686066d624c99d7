package nl.peldalio.glitr.model.internal

import nl.peldalio.glitr.AppInfo
import nl.peldalio.glitr.Brand

internal fun InternalData.applyAppInfo(appInfo: AppInfo): InternalData {
    return copy(
        appversion = appInfo.appVersion,
        devicemanufacturer = appInfo.deviceName,
        deviceosversion = appInfo.deviceOsVersion,
        deviceid = appInfo.deviceUuid,
        devicetype = appInfo.deviceType.data,
        environment = appInfo.appEnvironment.data,
    )
}

/**
 * Uses the current pagepath for itemurl; set pagepath before applying the brand.
 */
internal fun InternalData.applyBrand(brand: Brand): InternalData {
    return copy(
        brandcode = brand.brandCode,
        application = brand.application,
        itemurl = brand.appUrl + pagepath
    )
}

/**
 * An event needs at least one non-empty label, action or category.
 */
internal fun InternalData.isEvent(): Boolean {
    return !(eventlabel.isNullOrEmpty() && eventaction.isNullOrEmpty() && eventcategory.isNullOrEmpty())
}
