// Stands in for the Twipe replica-reader SDK (com.ixtazo.twipe_sdk, vendor AAR, not served): ReplicaReaderConfiguration.
package com.ixtazo.twipe_sdk.exposed.config

import android.content.Context
import com.ixtazo.twipe_sdk.exposed.constants.PageDisplayMode

/**
 * [validArchiveDays] <= 0 keeps downloaded publications for ever.
 */
class ReplicaReaderConfiguration private constructor(
    val pageDisplayMode: PageDisplayMode,
    val languageCode: String,
    val validArchiveDays: Int,
    val albVoiceOverEnabled: Boolean,
    val albVoiceOverShouldSpeakSubtitleFirst: Boolean
) {
    class Builder {
        private var pageDisplayMode = PageDisplayMode.SINGLE_PAGE
        private var languageCode = "en"
        private var validArchiveDays = 0
        private var voiceOver = false
        private var subtitleFirst = false

        fun pageDisplayMode(mode: PageDisplayMode) = apply { pageDisplayMode = mode }
        fun languageCode(code: String) = apply { languageCode = code }
        fun validArchiveDays(days: Int) = apply { validArchiveDays = days }
        fun albVoiceOverEnabled(enabled: Boolean) = apply { voiceOver = enabled }
        fun albVoiceOverShouldSpeakSubtitleFirst(first: Boolean) = apply { subtitleFirst = first }

        /**
         * Two pages side by side only on screens of at least 600 dp; smaller ones get single pages.
         */
        fun build(context: Context): ReplicaReaderConfiguration {
            val supportsTwoPages = context.resources.configuration.smallestScreenWidthDp >= 600
            val mode = if (pageDisplayMode == PageDisplayMode.TWO_PAGES && !supportsTwoPages) PageDisplayMode.SINGLE_PAGE else pageDisplayMode
            return ReplicaReaderConfiguration(mode, languageCode, validArchiveDays, voiceOver, subtitleFirst)
        }
    }
}
