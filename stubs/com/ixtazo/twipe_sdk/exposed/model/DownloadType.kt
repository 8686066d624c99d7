// Stands in for the Twipe replica-reader SDK (com.ixtazo.twipe_sdk, vendor AAR, not served): DownloadType.
package com.ixtazo.twipe_sdk.exposed.model

enum class DownloadType {
    CLIENT_MANAGED,
    CLIENT_MANAGED_BACKGROUND
}
