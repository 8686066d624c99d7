/*
 * Starts the article share actions: each method builds an intent for one channel and starts it on
 * the given context. Facebook and WhatsApp are reached through their apps by package names from
 * string resources. Twitter and the fallbacks are reached through web addresses opened with
 * ACTION_VIEW. getSummaryFromArticle yields the list that getShareSummary turns into the HTML body
 * for shareWithEmail. Nothing is kept between calls.
 */
package nl.velmevo.data.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.text.HtmlCompat
import java.net.URLEncoder
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.utils.TGGraphQLUtil
import nl.velmevo.core.R
import nl.velmevo.core.enums.ShareProvider

/**
 * Builds and starts the share intents of the article share buttons.
 */
object ShareUtils {

    /**
     * WhatsApp needs its app; the other providers fall back to the browser or the share sheet.
     */
    @JvmStatic
    fun canShareWithProvider(context: Context, provider: ShareProvider): Boolean = when (provider) {
        ShareProvider.WHATSAPP -> isPackageInstalled(context, context.getString(R.string.whatsapp_package))
        else -> true
    }

    /**
     * Shares through the Facebook app when installed, else through the web sharer in the browser.
     */
    @JvmStatic
    fun shareWithFacebook(context: Context, title: String, url: String) {
        val intent = plainTextIntent(title, context.getString(R.string.article_share_info_facebook, url))
        val facebookPackage = context.getString(R.string.facebook_package)
        // Keeps the first activity for this send intent whose lowercased package name starts with
        // the Facebook package string, so any package with that prefix matches.
        val app = context.packageManager.queryIntentActivities(intent, 0)
            .firstOrNull { it.activityInfo.packageName.lowercase().startsWith(facebookPackage) }
        if (app != null) {
            // Pinning that package sends the text straight to that app, with no chooser.
            context.startActivity(intent.setPackage(app.activityInfo.packageName))
        } else {
            // Uri.encode percent-encodes the link before it goes into the sharer address.
            openWebShare(context, context.getString(R.string.facebook_share_url, Uri.encode(url)))
        }
    }

    /**
     * Opens the tweet composer with the title, the premium hashtag for premium articles and the link.
     */
    @JvmStatic
    fun shareWithTwitter(context: Context, title: String, url: String, isPremium: Boolean) {
        // The leading space keeps the hashtag apart from the title; other articles add nothing.
        val hashtag = if (isPremium) " " + context.getString(R.string.article_share_info_twitter_premium_hashtag) else ""
        val text = context.getString(R.string.article_share_info_twitter, title + hashtag)
        // Both values are form-encoded as UTF-8, so spaces become plus signs and an ampersand in
        // the text cannot split the query.
        openWebShare(
            context,
            "https://twitter.com/intent/tweet?text=" + URLEncoder.encode(text, "UTF-8") + "&url=" + URLEncoder.encode(url, "UTF-8")
        )
    }

    /**
     * Opens an e-mail app with the title as subject and the (HTML) body as text.
     */
    @JvmStatic
    fun shareWithEmail(context: Context, title: String, body: String) {
        // ACTION_SENDTO with a bare mailto: address offers only apps that handle mailto, and it
        // leaves the recipient empty.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.article_share_title_email, title))
            .putExtra(Intent.EXTRA_TEXT, HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY))
        context.startActivity(Intent.createChooser(intent, ""))
    }

    /**
     * The e-mail body: each summary paragraph followed by two breaks, then the link line.
     */
    @JvmStatic
    fun getShareSummary(context: Context, summaryItems: List<String>?, url: String): String =
        summaryItems.orEmpty().joinToString("") { "$it<br><br>" } + context.getString(R.string.article_share_info_email, url)

    @JvmStatic
    fun shareWithWhatsapp(context: Context, url: String) {
        // The subject is null; the text resource takes the link.
        val intent = plainTextIntent(null, context.getString(R.string.article_share_info_whatsapp, url))
            .setPackage(context.getString(R.string.whatsapp_package))
        context.startActivity(Intent.createChooser(intent, ""))
    }

    /**
     * Opens a WhatsApp chat with the given text prefilled.
     */
    @JvmStatic
    fun openWhatsapp(context: Context, text: String) {
        // Uri.encode percent-encodes the text before it fills the WhatsApp address resource.
        openWebShare(context, context.getString(R.string.whatsapp_url, Uri.encode(text)))
    }

    /**
     * The system share sheet with the title as subject and the link as text.
     */
    @JvmStatic
    fun shareWithGeneral(context: Context, title: String, url: String) {
        context.startActivity(Intent.createChooser(plainTextIntent(title, url), title))
    }

    /**
     * The summary of the share e-mail: the teaser summary when it has one, else the HTML of the intro
     * blocks; null for no article.
     */
    @JvmStatic
    fun getSummaryFromArticle(article: Article?): List<String>? {
        // A null article gives null, not an empty list.
        article ?: return null
        // A teaser summary with HTML wins and returns a one-item list; the intro blocks are then
        // not read.
        TGGraphQLUtil.unwrapTeaser(article.teaser)?.summaryBlock?.fragments?.htmlBlock?.contentHTML?.let { return listOf(it) }
        // Otherwise each intro block with HTML gives one item, in order. Other blocks are skipped,
        // so the list may be empty.
        return article.introBlocks.orEmpty().mapNotNull { it?.fragments?.htmlBlock?.contentHTML }
    }

    @JvmStatic
    fun openWebShare(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun plainTextIntent(subject: String?, text: String): Intent =
        Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, text)

    /**
     * A missing package throws NameNotFoundException, which gives false. An installed but disabled
     * package also gives false.
     */
    private fun isPackageInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getApplicationInfo(packageName, 0).enabled
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
