// Stands in for the Twipe replica-reader SDK (com.ixtazo.twipe_sdk, vendor AAR, not served): ReplicaBackgroundDownloadConfiguration.
package com.ixtazo.twipe_sdk.exposed.config

class ReplicaBackgroundDownloadConfiguration private constructor(
    val notificationTitleResId: Int,
    val notificationContentResId: Int,
    val notificationChannelNameResId: Int
) {
    class Builder {
        private var titleResId = 0
        private var contentResId = 0
        private var channelNameResId = 0

        fun notificationTitleResId(resId: Int) = apply { titleResId = resId }
        fun notificationContentResId(resId: Int) = apply { contentResId = resId }
        fun notificationChannelNameResId(resId: Int) = apply { channelNameResId = resId }
        fun build() = ReplicaBackgroundDownloadConfiguration(titleResId, contentResId, channelNameResId)
    }
}
