/*
 * Models the paywall screens as a sealed set of three wall types that share layout and text
 * fields. Each subclass maps JSON keys by name through Moshi annotations and falls back to
 * defaults when keys are missing. Subscribe and video walls add login and subscription link fields
 * that outside code can read but not reassign.
 */
package nl.peldalio.models.bootstrap

import com.squareup.moshi.Json

/**
 * Sealed, so a when over a Wall can cover SubscribeWall, UnlockWall and VideoSubscribeWall without
 * an else branch.
 */
sealed class Wall {
    abstract val centered : Boolean
    abstract val sidePadding : Int
    abstract val textBlocks : List<PaywallTextBlock>
    abstract val actionButton : String

    class SubscribeWall(@Json(name = "centered") override val centered: Boolean = false,
                        @Json(name = "sidePadding") override val sidePadding: Int = 0,
                        @Json(name = "textBlocks") override val textBlocks : List<PaywallTextBlock> = emptyList(),
                        @Json(name = "actionButton") override val actionButton: String = "") : Wall() {
        /**
         * These URL fields sit in the body rather than the constructor, so constructor calls
         * cannot pass them, and they stay empty strings unless set after construction.
         */
        @Json(name = "loginButton")
        var loginButton : String = ""
            private set

        @Json(name = "newsstandSubscriptionUrl")
        var newsstandSubscriptionUrl : String = ""
            private set

        @Json(name = "settingsSubscriptionUrl")
        var settingsSubscriptionUrl : String = ""
            private set

        @Json(name = "subscriptionUrl")
        var subscriptionUrl : String = ""
            private set
    }

    class UnlockWall(@Json(name = "centered") override val centered: Boolean = false,
                     @Json(name = "sidePadding") override val sidePadding: Int = 0,
                     @Json(name = "textBlocks") override val textBlocks : List<PaywallTextBlock> = emptyList(),
                     @Json(name = "actionButton") override val actionButton: String = "") : Wall()

    /**
     * topPadding exists only on this subclass, so reading it from a Wall needs a cast.
     */
    class VideoSubscribeWall(@Json(name = "centered") override val centered: Boolean = false,
                             @Json(name = "topPadding") val topPadding: Int = 0,
                             @Json(name = "sidePadding") override val sidePadding: Int = 0,
                             @Json(name = "textBlocks") override val textBlocks : List<PaywallTextBlock> = emptyList(),
                             @Json(name = "actionButton") override val actionButton: String = "") : Wall() {
        @Json(name = "loginButton")
        var loginButton : String = ""
            private set

        @Json(name = "subscriptionUrl")
        var subscriptionUrl : String = ""
            private set

    }
}
