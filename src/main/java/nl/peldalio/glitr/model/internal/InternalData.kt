/*
 * Defines a serializable tracking record and extensions that return updated copies of it.
 * applyAppInfo overwrites app and device fields from an AppInfo. applyBrand sets the brand fields
 * and builds pageurl from pagepath. isEvent checks the three event fields. Because pagepath is
 * transient and lives only in memory, a copy must set it before applyBrand reads it.
 */
package nl.peldalio.glitr.model.internal

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nl.peldalio.glitr.AppInfo
import nl.peldalio.glitr.Brand

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class InternalData(
    val cookieid: String,
    val sessionid: String,
    val viewid: String,
    val viewsequence: Int,
    val clienttimestamp: Long,
    val appversion: String,
    val deviceplatform: String,
    val device: String,
    val deviceosversion: String,
    val deviceuuid: String,
    val devicetype: String,
    val identityaccountid: String?,
    val subscriptiontype: String?,
    val brandcode: String,
    val application: String,
    val pageurl: String,
    val referrer: String?,
    val previousurl: String?,
    val previouspagetypes: Array<String?>,
    val articlecontenttype: String?,
    val articleid: String?,
    val articlepublicationdateinutc: String?,
    val articletitle: String?,
    val articleauthor: String?,
    val articletype: String?,
    val eventlabel: String?,
    val accesswalltype: String?,
    val environment: String,
    val subscriptionstatus: Int?,
    val pagesecure: Boolean,
    val pagesecuretype: String,
    val identityauthenticationlevel: Int,
    val pagetype: String?,
    val eventaction: String?,
    val eventcategory: String?,
    val pagesearchterm: String?,
    val didomiadvert: Boolean,
    val didomiadvertpersonalisation: Boolean,
    val didomianalytics: Boolean,
    val didomicookie: Boolean,
    val didomipersonalisation: Boolean,
    val didomisocial: Boolean,
    val pagepaywallshown: Boolean,
    @Transient val pagepath: String = "",
    val pagesectiontrees: List<String>,
    val articletaglist: List<String>,
    val dnareason: List<String>,
    val dnagenre: List<String>,
    val dnauserneed: List<String>,
    val dnamedium: List<String>,
    val dnaorientation: List<String>,
    val dnarationality: List<String>,
    val dnareadingtime: Int?,
    val isnewdataformat: Boolean,
    val itemdescription: String?,
    // Recommendation fields are only written when they hold a value
    @EncodeDefault(EncodeDefault.Mode.NEVER) val recommendationrank: Int? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val recommendationrequestid: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val recommendationsource: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val recommendationsegmentgroup: String? = null,
)

/**
 * Returns a new copy and leaves the receiver unchanged. devicetype and environment store the data
 * property of the matching AppInfo values.
 */
internal fun InternalData.applyAppInfo(appInfo: AppInfo): InternalData {
    return copy(
        appversion = appInfo.appVersion,
        device = appInfo.deviceName,
        deviceosversion = appInfo.deviceOsVersion,
        deviceuuid = appInfo.deviceUuid,
        devicetype = appInfo.deviceType.data,
        environment = appInfo.appEnvironment.data,
    )
}

/**
 * Uses the current pagepath for pageurl; set pagepath before applying the brand.
 */
internal fun InternalData.applyBrand(brand: Brand): InternalData {
    // With appUrl "A" and pagepath "/b", pageurl becomes "A/b". An unset pagepath leaves pageurl
    // equal to appUrl.
    return copy(
        brandcode = brand.brandCode,
        application = brand.application,
        pageurl = brand.appUrl + pagepath
    )
}

internal fun InternalData.isEvent(): Boolean {
    // True when at least one of eventlabel, eventaction or eventcategory is non-null and
    // non-empty. For example, label "" with action null and category "click" counts as an event,
    // but if all three are null or empty it does not.
    return !(eventlabel.isNullOrEmpty() && eventaction.isNullOrEmpty() && eventcategory.isNullOrEmpty())
}
