// Stands in for the Twipe replica-reader SDK (com.ixtazo.twipe_sdk, vendor AAR, not served): PageDisplayMode.
package com.ixtazo.twipe_sdk.exposed.constants

enum class PageDisplayMode {
    SINGLE_PAGE,
    TWO_PAGES
}
