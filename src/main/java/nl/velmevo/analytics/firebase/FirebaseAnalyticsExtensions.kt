package nl.velmevo.analytics.firebase

import nl.velmevo.analytics.models.MediaInteraction
import nl.velmevo.analytics.models.NewspaperPageTrackingData
import nl.velmevo.analytics.models.NewspaperTrackingData
import nl.velmevo.core.models.NewspaperEdition
import nl.velmevo.data.models.PaywallMethod
import nl.peldalio.apollo.fragment.Article

/**
 * Fallback sent when there is nothing to report, such as a list that is null or blank after
 * filtering, or a deeplink paywall without a method.
 */
const val FIREBASE_DEFAULT_VALUE = "not set"
const val FIREBASE_NULL_VALUE = "null"

/**
 * Function to get the plain text from an article. It returns the bodyblocks in plain text seperated by a space.
 * Plain text is determined from the bulletListBlock, numberedListBlock, subheadBlock, and htmlBlock.
 *
 * @return returns the plaintext content seperated by a space.
 */
fun Article.toPlainText(): String {
    // The text is grouped by block type (bullets, numbered, subheads, HTML) rather than following
    // body order. That is fine for counts, but it does not reproduce the reading order.
    val bulletList = this.bodyBlocks?.mapNotNull {
        it?.fragments?.bulletListBlock?.items
    }?.flatten()?.filterNotNull()?.joinToString(" ")
    val numberList = this.bodyBlocks?.mapNotNull {
        it?.fragments?.numberedListBlock?.items
    }?.flatten()?.filterNotNull()?.joinToString(" ")

    val subheadBlock = this.bodyBlocks?.mapNotNull {
        it?.fragments?.subheadBlock?.text
    }?.joinToString(" ")
    val htmlBlock = this.bodyBlocks?.mapNotNull {
        it?.fragments?.htmlBlock?.contentHTML
    }?.joinToString(" ")

    return listOfNotNull(bulletList, numberList, subheadBlock, htmlBlock).filter { it.isNotEmpty() }.joinToString(" ")
}

/**
 * Function to return the character count from an article. This is defined by the toPlainText function.
 *
 * @return returns the number of characters in the full article.
 */
fun Article.charCount(): Int = this.toPlainText().length

/**
 * Function to truncate certains strings to a maximum of 100 chars. This is used by the firebase tracking.
 *
 * @return returns the given text truncated at 100 chars
 */
fun String.firebaseTruncate(): String {
    // Firebase caps parameter values at 100 characters. Shorter strings are returned unchanged.
    // The cut counts UTF-16 chars, so it can split a surrogate pair.
    return this.take(100)
}

/**
 * Function to get the contentEdition. This is used by firebase tracking.
 *
 * If the publication is Vrouw, then the contentedition is also Vrouw.
 *
 * @return returns a nullable string
 */
fun NewspaperTrackingData.getContentEdition(newspaperEdition: NewspaperEdition?): String? = newspaperPublication.getContentEdition(newspaperEdition)

/**
 * Function to get the content type. This is used by firebase tracking.
 *
 * If the publication is Vrouw, then the content type should be set to magazine.
 *
 * @return returns the string for the content type.
 */
fun NewspaperTrackingData.getContentType(): String = newspaperPublication.getContentType()

/**
 * Function to get the firebase media ad progress. This is translated from our own progress event to a firebase event.
 *
 * @return returns a nullable string
 */
fun MediaInteraction.getFirebaseMediaAdProgress(): String? = when(this) {
    is MediaInteraction.VideoAd -> adEventName
    is MediaInteraction.LivestreamAd -> adEventName
    else -> null
}

/**
 * Function to get the firebase media progess. This is translated from our own progress event to a firebase event for a video
 *
 * @return returns a nullable string
 */
fun MediaInteraction.getFirebaseMediaProgress(): String? = when(this) {
    is MediaInteraction.VideoComplete -> progress.toString()
    is MediaInteraction.VideoPlayed -> progress.toString()
    is MediaInteraction.VideoContentPlayed -> progress.toString()
    is MediaInteraction.VideoProgress -> progress.toString()
    is MediaInteraction.VideoAd -> progress.toString()
    is MediaInteraction.PodcastProgress -> progress.toString()
    // Events without their own progress value report fixed values: "0" for a start and "95" for a
    // completion.
    MediaInteraction.PodcastPlayed -> "0"
    MediaInteraction.PodcastCompleted -> "95"
    MediaInteraction.ReaderStarted -> "0"
    MediaInteraction.ReaderCompleted -> "95"
    MediaInteraction.LivestreamPlayed -> "0"
    is MediaInteraction.LivestreamAd -> null
    // Livestreams report no progress, so this and LivestreamAd return null.
    MediaInteraction.LivestreamCompleted -> null
}

/**
 * Function to get the firebase related event from the MediaInteraction event.
 *
 * @return returns a related firebase event
 */
fun MediaInteraction.getFirebaseRelatedEvent(): FirebaseEvent = when(this) {
    is MediaInteraction.VideoComplete -> FirebaseEvent.VIDEO_COMPLETE
    is MediaInteraction.VideoPlayed -> FirebaseEvent.VIDEO_UNIQUE_PLAY
    is MediaInteraction.VideoContentPlayed -> FirebaseEvent.VIDEO_CONTENT_PLAY
    is MediaInteraction.VideoProgress -> FirebaseEvent.VIDEO_PROGRESS
    is MediaInteraction.VideoAd -> FirebaseEvent.VIDEO_AD
    MediaInteraction.PodcastCompleted -> FirebaseEvent.PODCAST_COMPLETE
    MediaInteraction.PodcastPlayed -> FirebaseEvent.PODCAST_PLAY
    is MediaInteraction.PodcastProgress -> FirebaseEvent.PODCAST_PROGRESS
    MediaInteraction.ReaderStarted -> FirebaseEvent.READER_START
    MediaInteraction.ReaderCompleted -> FirebaseEvent.READER_COMPLETE
    MediaInteraction.LivestreamPlayed -> FirebaseEvent.LIVESTREAM_PLAY
    MediaInteraction.LivestreamCompleted -> FirebaseEvent.LIVESTREAM_COMPLETE
    is MediaInteraction.LivestreamAd -> FirebaseEvent.LIVESTREAM_AD
}

/**
 * Function to get the firebase tracking value
 *
 * @return returns a string with the firebase tracking value
 */
fun List<String?>?.getFirebaseTrackingValue() = this?.filter { !it.isNullOrBlank() }
    ?.joinToString()
    ?.firebaseTruncate()
    ?.takeUnless { it.isEmpty() } ?: FIREBASE_DEFAULT_VALUE

/**
 * Function to get the page screen name
 *
 * @return returns a string for the screen tracking
 */
fun NewspaperPageTrackingData.getPageScreenName(pagePosition: Int): String {
    // Builds "/publication/edition/section/position", for example "/P/E/S/3" for page position 3.
    return "/${newspaperPublication}/${newspaperEdition}/${sectionName}/$pagePosition"
}

/**
 * Function to get the page section name
 *
 * @return returns a string for the page section name
 */
fun NewspaperTrackingData.getPageSectionName(): String = "/${sectionName}/"

/**
 * Function to get the subscription access level
 *
 * If tel:publication, set the subscription status to digipaper
 * If tel:premium, set the subscription status to premium
 * By default the subscription status is "free"
 *
 * @return returns a string for the access level
 */
fun List<String>?.getSubscriptionAccessLevel(): String {
    val listOfFormattedStatus = mapOf(
        "tel:publication" to "digipaper",
        "tel:premium" to "premium"
    )
    // Only entries containing "tel" (case-sensitive) are kept and joined with ", ", and "free" is
    // always appended. For example, ["tel:publication", "tel:premium", "x"] gives "digipaper,
    // premium, free". A null list, or one with no match, gives just "free".
    return this
        ?.filter { it.contains("tel") }
        ?.joinToString()
        ?.let { temp ->
            listOfFormattedStatus.entries.fold(temp) {
                // The replacement ignores case and works on substrings, so an entry like
                // "tel:premium_x" becomes "premium_x". Neither key contains the other, so the
                // order of the fold does not change the result.
                s, entry -> s.replace(entry.key, entry.value, true)
            }
        }
        ?.takeUnless { it.isEmpty() }
        ?.let { "$it, free" }
        ?: "free"
}

/**
 * Function to get the subscription status
 *
 * @return returns the subscription status as a enum
 */
fun Boolean.getSubscriptionStatus(): SubscriptionStatus = when(this) {
    true -> SubscriptionStatus.SUBSCRIBER
    false -> SubscriptionStatus.REGISTERED
}

/**
 * Function to get the images count from the article.
 *
 * @return return number of images from the article
 */
fun Article.imagesCount(): Int {
    // Top-level images and image blocks are merged and de-duplicated by id, so an image present in
    // both counts once. Entries without an id are not counted.
    return ((this.images?.mapNotNull { it?.id } ?: listOf()) + (this.bodyBlocks?.mapNotNull { it?.fragments?.imageBlock?.content?.id } ?: listOf())).toSet().size
}

/**
 * Function that checks if the given publication is Vrouw.
 */
fun String.isVrouwPublication(): Boolean {
    // This is an exact, case-sensitive match, so "vrouw" is not treated as Vrouw.
    return this == "Vrouw"
}

/**
 * Function to get the contenttype from the publication.
 *
 * @return contenttype, magazine for Vrouw, otherwise digipaper
 */
fun String.getContentType(): String {
    return when(isVrouwPublication()) {
        true -> "magazine"
        else -> "digipaper"
    }
}

/**
 * Function to get the contenttype from the firebase event.
 *
 * @return contenttype, magazine for a magazine download, otherwise digipaper
 */
fun FirebaseEvent.getContentType(): String {
    return when(this) {
        FirebaseEvent.MAGAZINE_DOWNLOAD -> "magazine"
        else -> "digipaper"
    }
}

/**
 * Function to get the contentedition from the trackingdata.
 *
 * @return contentedition, which metchs the edition name unless it's Vrouw, then it's vrouw
 */
fun String.getContentEdition(newspaperEdition: NewspaperEdition?): String? {
    // Vrouw always yields "Vrouw", even when newspaperEdition is null. Other publications yield
    // null when the edition is null.
    return when (isVrouwPublication()) {
        true -> "Vrouw"
        else -> newspaperEdition?.name
    }
}

/**
 * Function to get the content layout from the body blocks from an article.
 *
 * @return contentLayout, is depended by what fragment it is
 */
fun Article.BodyBlock.toContentLayout(): ContentLayout? {
    // The first non-null fragment wins, so if a block carries several fragments, the order of
    // these checks decides its layout.
    return when {
        this.fragments.subheadBlock != null -> ContentLayout.HEADER
        this.fragments.bulletListBlock != null -> ContentLayout.BULLET_LIST
        this.fragments.numberedListBlock != null -> ContentLayout.NUMBERED_LIST
        this.fragments.htmlBlock != null -> ContentLayout.HTML
        this.fragments.embedBlock != null -> ContentLayout.EMBED
        this.fragments.videoBlock != null -> ContentLayout.VIDEO
        this.fragments.imageBlock != null -> ContentLayout.IMAGE
        this.fragments.inlineRelatedArticlesBlock != null -> ContentLayout.INLINE_RELATED_ARTICLE
        this.fragments.iframeBlock != null -> ContentLayout.IFRAME
        else -> null
    }
}

fun PaywallMethod.toPaywallMethod(): String {
    // This when has no else, so every PaywallMethod subtype must be listed here, and adding one
    // breaks the build until it is mapped.
    return when (this) {
        is PaywallMethod.LoginComments -> "ct_comm_login"
        is PaywallMethod.RegistrationDeeplink -> this.method ?: FIREBASE_DEFAULT_VALUE
        is PaywallMethod.RegistrationArticlePaywall -> "ct_pw_reg"
        is PaywallMethod.LoginArticlePaywall -> "ct_pw_login"
        is PaywallMethod.SubscriptionArticlePaywall -> "ct_pw_sub"
        is PaywallMethod.RegistrationNewspaper -> "dp_pw_reg"
        is PaywallMethod.LoginNewspaper -> "dp_pw_login"
        is PaywallMethod.SubscriptionNewspaper -> "dp_pw_sub"
        is PaywallMethod.SubscriptionHeader -> FIREBASE_DEFAULT_VALUE
        is PaywallMethod.RegistrationPuzzlePaywall -> FIREBASE_DEFAULT_VALUE
        is PaywallMethod.SubscriptionPuzzlePaywall -> FIREBASE_DEFAULT_VALUE
        is PaywallMethod.LoginPuzzlePaywall -> FIREBASE_DEFAULT_VALUE
        is PaywallMethod.RegistrationSettings -> "sett_reg"
        is PaywallMethod.LoginSettings -> "sett_login"
        is PaywallMethod.SubscriptionSettings -> "sett_sub"
        is PaywallMethod.LoginDeeplink -> this.method ?: FIREBASE_DEFAULT_VALUE
    }
}

/**
 * Function to get the wordcount from an article. This is defined by the plain text of the body blocks.
 *
 * @return returns the number of words in the full article.
 */
fun Article.wordCount(): Int {
    val trimmedString = this.toPlainText().trim()
    // Trimming first stops leading or trailing whitespace from producing empty entries: "  a  b "
    // gives 2, not 4.
    return trimmedString.split(Regex("\\s+")).count { it.isNotEmpty() }
}
