/*
 * Paywall settings: a number of free articles per period of days, with separate configs for phone
 * and tablet; the defaults are 0 and 30.
 */
package nl.peldalio.models.bootstrap

import com.squareup.moshi.Json

data class TGPaywall(@Json(name = "freeArticles") val freeArticles: Int = 0,
                     @Json(name = "numberOfDaysInPeriod") val numberOfDaysInPeriod: Int = 30,
                     @Json(name = "phone") val phone: PaywallConfig = PaywallConfig(),
                     @Json(name = "tablet") val tablet: PaywallConfig = PaywallConfig())
