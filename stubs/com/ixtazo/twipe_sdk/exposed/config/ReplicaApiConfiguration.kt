// Stands in for the Twipe replica-reader SDK (com.ixtazo.twipe_sdk, vendor AAR, not served): ReplicaApiConfiguration.
package com.ixtazo.twipe_sdk.exposed.config

/**
 * Where and as whom the kit downloads publications: [apiUrl] is the base URL, [accessToken] goes
 * out as a bearer token, the other values as query parameters.
 */
class ReplicaApiConfiguration private constructor(
    val apiUrl: String,
    val accessToken: String,
    val regionToken: String,
    val subscriptionType: String,
    val brand: String,
    val brandProduct: String
) {
    class Builder {
        private var apiUrl = ""
        private var accessToken = ""
        private var regionToken = ""
        private var subscriptionType = ""
        private var brand = ""
        private var brandProduct = ""

        fun apiUrl(url: String) = apply { apiUrl = url }
        fun accessToken(token: String) = apply { accessToken = token }
        fun regionToken(token: String) = apply { regionToken = token }
        fun subscriptionType(type: String) = apply { subscriptionType = type }
        fun brand(value: String) = apply { brand = value }
        fun brandProduct(value: String) = apply { brandProduct = value }
        fun build() = ReplicaApiConfiguration(
            if (apiUrl.endsWith("/")) apiUrl else "$apiUrl/", accessToken, regionToken, subscriptionType, brand, brandProduct
        )
    }
}
