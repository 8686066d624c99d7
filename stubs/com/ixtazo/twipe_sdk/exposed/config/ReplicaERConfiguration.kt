// Stands in for the Twipe replica-reader SDK (com.ixtazo.twipe_sdk, vendor AAR, not served): ReplicaERConfiguration
// (settings of the SDK's reader-survey part; this replacement has no survey and only keeps them).
package com.ixtazo.twipe_sdk.exposed.config

class ReplicaERConfiguration private constructor(
    val tag: String,
    val enabled: Boolean,
    val dailyDownloadTokens: List<String>,
    val userReference: String,
    val userType: String
) {
    class Builder {
        private var tag = ""
        private var enabled = false
        private var dailyDownloadTokens: List<String> = emptyList()
        private var userReference = ""
        private var userType = ""

        fun tag(value: String) = apply { tag = value }
        fun enabled(value: Boolean) = apply { enabled = value }
        fun dailyDownloadTokens(tokens: List<String>) = apply { dailyDownloadTokens = tokens }
        fun userReference(value: String) = apply { userReference = value }
        fun userType(value: String) = apply { userType = value }
        fun build() = ReplicaERConfiguration(tag, enabled, dailyDownloadTokens, userReference, userType)
    }
}
