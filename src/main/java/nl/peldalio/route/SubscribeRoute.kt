/*
 * Opens the subscription page for a paywall entry point after the user passes the alternative
 * billing info dialog. present picks a base URL from one of two use cases and tags it with
 * tracking parameters from the paywall method, the device type and the analytics identifiers. It
 * then records the click and subscribes to the billing dialog. The dialog result decides whether
 * the page opens, whether a cancel is tracked and which caller callback runs.
 */
package nl.peldalio.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.core.R
import nl.velmevo.core.extensions.isTablet
import nl.velmevo.data.models.PaywallMethod
import nl.velmevo.domain.repository.tracking.AnalyticsHelper
import nl.velmevo.domain.repository.tracking.GlitrRepository
import nl.velmevo.domain.usecase.GetPaywallContentUseCase
import nl.velmevo.domain.usecase.GetSubscribeUseCase
import nl.velmevo.navigation.ArticleProvider
import nl.velmevo.navigation.SubscriptionRouteContract
import nl.velmevo.newspapernew.billing.AlternativeBillingResult
import nl.velmevo.newspapernew.billing.GoogleBillingException
import nl.velmevo.newspapernew.billing.GoogleBillingManager
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.managers.SharedAnalyticsRepository
import timber.log.Timber

class SubscribeRoute @Inject constructor(
    val paywallContentUseCase: GetPaywallContentUseCase,
    val subscribeUseCase: GetSubscribeUseCase,
    val analyticsRepository: AnalyticsRepository,
    val sharedAnalyticsRepository: SharedAnalyticsRepository,
    val googleBillingManager: GoogleBillingManager,
    val glitrRepository: GlitrRepository,
    val analyticsHelper: AnalyticsHelper
) : SubscriptionRouteContract {

    val disposables: CompositeDisposable = CompositeDisposable()

    fun Context.getCampaignName(): String {
        // Tablets and phones get different utm_campaign values, read from string resources.
        return if (this.isTablet()) {
            getString(R.string.subscribe_campaign_tablet)
        } else getString(R.string.subscribe_campaign_phone)
    }

    fun Context.getMediumName(subscriptionMethod: PaywallMethod): String {
        // Maps each known paywall method to its medium label, used both as utm_medium and as the
        // screen URL for cancel tracking; any other method yields the literal "undefined".
        return when (subscriptionMethod) {
            is PaywallMethod.SubscriptionArticlePaywall -> getString(R.string.subscribe_medium_article)
            is PaywallMethod.SubscriptionNewspaper -> getString(R.string.subscribe_medium_newspaper)
            is PaywallMethod.SubscriptionPuzzlePaywall -> getString(R.string.subscribe_medium_puzzle)
            is PaywallMethod.SubscriptionSettings -> getString(R.string.subscribe_medium_settings)
            is PaywallMethod.SubscriptionHeader -> getString(R.string.subscribe_header)
            else -> "undefined"
        }
    }

    fun openUrl(activity: Activity, url: String) {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            })
    }

    fun trackCancelClick(screenUrl: String, article: Article?) {
        // A null article makes uid the string "null", which is still sent with the close event.
        val uid = article?.uid.toString()
        // The cancel goes to three trackers with different labels: "cancel" for the analytics
        // event, a close event keyed by uid, and "close" with the screen URL for the helper.
        analyticsRepository.trackEvent(AnalyticsEvent.EeaBillingClick("cancel", article))
        glitrRepository.trackEeaGoogleBillingClose(uid)
        analyticsHelper.trackEeaButtonClicked("close", screenUrl)
    }

    override fun present(
        fromActivity: FragmentActivity,
        subscriptionMethod: PaywallMethod,
        isSubscribeButtonClicked: Boolean,
        articleUrl: String?,
        subscribeFailedCallback: ((message: String) -> Unit)?,
        subscribeProceedCallback: ((isSuccess: Boolean) -> Any?)?
    ) {
        // The subscribe button uses the subscribe use case URL; every other entry point uses the
        // paywall content URL, and later steps cope with a null or empty result.
        val url = if (isSubscribeButtonClicked) {
            subscribeUseCase().subscribeUrl
        } else {
            paywallContentUseCase().subscriptionUrl
        }

        val screenUrl = fromActivity.getMediumName(subscriptionMethod)

        // Parameters follow any existing query in this order, so a base ending in ?x=1 becomes
        // ?x=1&utm_medium=…&utm_campaign=…&utm_cid=…&utm_sid=…; a null url parses as an empty
        // string, leaving only the query.
        val internalUrl = Uri.parse(url.orEmpty())
            .buildUpon()
            .appendQueryParameter("utm_medium", fromActivity.getMediumName(subscriptionMethod))
            .appendQueryParameter("utm_campaign", fromActivity.getCampaignName())
            .appendQueryParameter("utm_cid", sharedAnalyticsRepository.cookieId)
            .appendQueryParameter("utm_sid", sharedAnalyticsRepository.sessionId)
            .apply {
                // utm_gcid is left out rather than sent empty when there is no cookie id.
                analyticsRepository.getCookieId()?.let { id ->
                    appendQueryParameter("utm_gcid", id)
                }
            }
            .build()
            .toString()

        // An article URL, when given, is added twice, as utm_term and internal_referrer; otherwise
        // this stays null and internalUrl is used later.
        val internalUrlWithUtmTerm = articleUrl?.let {
            Uri.parse(internalUrl)
                .buildUpon()
                .appendQueryParameter("utm_term", it)
                .appendQueryParameter("internal_referrer", it)
                .build()
                .toString()
        }

        // The click is tracked even when the URL is empty and nothing else happens.
        if (subscriptionMethod is PaywallMethod.SubscriptionHeader) {
            analyticsRepository.trackEvent(AnalyticsEvent.HeaderSubscriptionClickedEvent(internalUrl))
        } else {
            analyticsRepository.trackEvent(
                AnalyticsEvent.SubscriptionClickedEvent(
                    subscriptionMethod,
                    internalUrl
                )
            )
        }

        // Without a base URL no dialog is shown and neither callback runs.
        if (!url.isNullOrEmpty()) {
            disposables.add(
                googleBillingManager.showAlternativeBillingInfoDialog(fromActivity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            Timber.e(it)
                            val message = if (it is GoogleBillingException) {
                                // Billing failures put their response code in the message; other
                                // errors get the generic text.
                                fromActivity.getString(R.string.error_message_generic_code, it.responseCode)
                            } else {
                                fromActivity.getString(R.string.error_message_generic)
                            }
                            subscribeFailedCallback?.invoke(message)
                        },
                        onSuccess = {
                            var urlToOpen = internalUrlWithUtmTerm ?: internalUrl
                            if (it is AlternativeBillingResult.Success) {
                                // The article-tagged URL is preferred, and a token on a Success is
                                // appended as externalTransactionToken before opening.
                                it.transactionToken?.let { token ->
                                    urlToOpen = Uri.parse(urlToOpen)
                                        .buildUpon()
                                        .appendQueryParameter("externalTransactionToken", token)
                                        .build()
                                        .toString()
                                }
                                // Only a Success opens the page; any other non-cancel result opens
                                // nothing yet still passes true to the proceed callback.
                                openUrl(fromActivity, urlToOpen)
                            }
                            val isCanceled = it is AlternativeBillingResult.Canceled
                            if (isCanceled) {
                                // An article is available only when the activity implements
                                // ArticleProvider; otherwise tracking gets null.
                                val article = (fromActivity as? ArticleProvider)?.getCurrentArticle()
                                trackCancelClick(screenUrl, article)
                            }
                            subscribeProceedCallback?.invoke(!isCanceled)
                        }
                    )
            )
        }
    }
}
