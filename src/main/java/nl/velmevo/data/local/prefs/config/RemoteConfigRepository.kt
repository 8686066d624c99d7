/*
 * Declares read access to remotely supplied configuration: paywall and subscribe-URL settings
 * chosen per Flavor, feature switches, slider layout values, verify-email texts and inbox
 * messages, plus a suspending refresh() that callers can await.
 */
package nl.velmevo.data.local.prefs.config

import nl.velmevo.core.models.Flavor
import nl.velmevo.data.models.InboxMessage

interface RemoteConfigRepository {

    fun getArticlePaywall(flavor: Flavor): PaywallConfig

    val openForAll: Boolean

    val openForAllEpaper: Boolean

    val auth0CFetchUserInfoEnabled: Boolean

    val sliderVisibility: Boolean

    val sliderItemCount: Int

    val sliderVariant: String

    val sliderItemWidthPercentage: Int

    val twipeEnabled: Boolean

    fun getSubscribeUrl(flavor: Flavor): SubscribeUrlConfig

    val bannerDebugEnabled: Boolean

    val verifyMailContent: VerifyEmailConfig

    val inboxMessages: List<InboxMessage>

    suspend fun refresh()

}
