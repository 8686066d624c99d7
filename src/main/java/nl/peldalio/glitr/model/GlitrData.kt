/*
 * Assembles one tracking record. A Builder takes the session, page, identity and consent values,
 * optional setters copy article, event or search details from tracker objects, and build() passes
 * the builder to the private constructor. The init block flattens everything into one positional
 * InternalData, turning enums into their data strings, null lists into empty lists and the wall
 * type into a boolean. Setters overwrite shared fields, so their call order decides the final
 * articleId and pagePath.
 */
package nl.peldalio.glitr.model

import nl.velmevo.shared.core.platform
import nl.peldalio.glitr.model.internal.InternalData
import nl.peldalio.glitr.model.trackers.ArticleTracker
import nl.peldalio.glitr.model.trackers.EventTracker
import nl.peldalio.glitr.model.trackers.SearchTracker

/**
 * Only Builder.build() can create an instance; all values are read from the builder once, during
 * init.
 */
class GlitrData private constructor(
    builder: Builder
) {
    /**
     * Assigned exactly once in init and readable only within this module.
     */
    internal val internalData: InternalData

    /**
     * Required values come through the constructor, and the optional fields below stay null until
     * a setter fills them; of the constructor values, pagePath is the only one a setter here
     * replaces.
     */
    class Builder(
        cookieId: String,
        sessionId: String,
        viewId: String,
        viewSequence: Int,
        timestamp: Long,
        identityAccountId: String?,
        identityIsp: String?,
        pagePath: String,
        pageType: PageType?,
        subscriptionStatus: SubscriptionStatus?,
        pageSecureType: PageSecureType,
        authenticationLevel: AuthenticationLevel,
        didomiConsent: Boolean
    ) {
        internal val cookieId = cookieId
        internal var sessionId = sessionId
        internal var viewId = viewId
        internal var viewSequence = viewSequence
        internal var timestamp = timestamp
        /**
         * The identity values are stored under other names: identityAccountId as accountId and
         * identityIsp as subscriptionType.
         */
        internal val accountId: String? = identityAccountId
        internal val subscriptionType: String? = identityIsp
        internal var pagePath = pagePath
        internal val pageType: PageType? = pageType
        internal val subscriptionStatus: SubscriptionStatus? = subscriptionStatus
        internal val secureType: PageSecureType = pageSecureType
        internal val authenticationLevel: AuthenticationLevel = authenticationLevel
        internal val didomiConsent: Boolean = didomiConsent

        /**
         * Unset scalars reach InternalData as null, unset lists as empty lists.
         */
        internal var articleContentType: String? = null
        internal var articleId: String? = null
        internal var articlePublicationDate: String? = null
        internal var articleTitle: String? = null
        internal var articleAuthor: String? = null
        internal var articleType: ArticleType? = null
        internal var wallType: WallType? = null
        internal var eventLabel: String? = null
        internal var eventAction: EventAction? = null
        internal var eventCategory: EventCategory? = null
        internal var query: String? = null
        internal var sectionTree: List<String>? = null
        internal var articleTaglist: List<String>? = null
        internal var dnaReason: List<String>? = null
        internal var dnaGenre: List<String>? = null
        internal var dnaUserNeed: List<String>? = null
        internal var dnaMedium: List<String>? = null
        internal var dnaOrientation: List<String>? = null
        internal var dnaRationality: List<String>? = null
        internal var dnaReadingtime: Int? = null
        internal var itemDescription: String? = null
        internal var recommendationRank: Int? = null
        internal var recommendationRequestId: String? = null
        internal var recommendationSource: String? = null
        internal var recommendationSegmentGroup: String? = null

        /**
         * Copies the event and recommendation fields and replaces any articleId set earlier, for
         * example by setArticle; returns the same builder for chaining.
         */
        fun setEvent(tracker: EventTracker): Builder {
            eventLabel = tracker.label
            eventAction = tracker.action
            eventCategory = tracker.category
            articleId = tracker.articleId
            itemDescription = tracker.itemDescription
            recommendationRank = tracker.recommendationRank
            recommendationRequestId = tracker.recommendationRequestId
            recommendationSource = tracker.recommendationSource
            recommendationSegmentGroup = tracker.recommendationSegmentGroup
            return this
        }

        /**
         * Sets only label, action, category and the given articleId; a null articleId clears an
         * earlier one, while item description and recommendation fields keep their values.
         */
        fun setEeaAltBillingEvent(tracker: EventTracker, articleId: String?): Builder {
            eventLabel = tracker.label
            eventAction = tracker.action
            eventCategory = tracker.category
            this.articleId = articleId
            return this
        }

        fun setSearch(tracker: SearchTracker): Builder {
            // The query goes into the path as is, so a query of weer gives /zoeken?keyword=weer in
            // place of the constructor's path.
            pagePath = "/zoeken?keyword=${tracker.query}"
            query = tracker.query
            return this
        }

        /**
         * Its articleId replaces one set by an earlier setEvent, and a later setEvent replaces it
         * in turn.
         */
        fun setArticle(tracker: ArticleTracker): Builder {
            articleContentType = "Article"
            articleId = tracker.id
            articlePublicationDate = tracker.publicationDate
            articleTitle = tracker.title
            articleAuthor = tracker.author
            articleType = tracker.articleType
            wallType = tracker.wallType
            sectionTree = tracker.sectionTree
            articleTaglist = tracker.articleTaglist
            dnaReason = tracker.dnaReason
            dnaGenre = tracker.dnaGenre
            dnaUserNeed = tracker.dnaUserNeed
            dnaMedium = tracker.dnaMedium
            dnaOrientation = tracker.dnaOrientation
            dnaRationality = tracker.dnaRationality
            dnaReadingtime = tracker.dnaReadingtime
            return this
        }

        /**
         * Each call makes a new GlitrData from the builder's current values, so setters called
         * between builds change only later results.
         */
        fun build(): GlitrData {
            return GlitrData(this)
        }
    }

    /**
     * Arguments are positional, so their order must match InternalData's parameter list; moving
     * one shifts every later value into the wrong slot.
     */
    init {
        // The subscription status string is parsed with toInt, so it must hold a decimal integer
        // or construction throws NumberFormatException; only PageSecureType.PLUS sets the boolean
        // after it, and the consent flag fills six consecutive slots.
        internalData = InternalData(
            builder.cookieId,
            builder.sessionId,
            builder.viewId,
            builder.viewSequence,
            builder.timestamp,
            "",
            platform.label,
            "",
            "",
            "",
            DeviceType.PHONE.data,
            builder.accountId,
            builder.subscriptionType,
            "",
            "",
            "",
            null,
            null,
            arrayOf(),
            builder.articleContentType,
            builder.articleId,
            builder.articlePublicationDate,
            builder.articleTitle,
            builder.articleAuthor,
            builder.articleType?.data,
            builder.eventLabel,
            builder.wallType?.data,
            "",
            builder.subscriptionStatus?.data?.toInt(),
            builder.secureType == PageSecureType.PLUS,
            builder.secureType.data,
            builder.authenticationLevel.data,
            builder.pageType?.data,
            builder.eventAction?.data,
            builder.eventCategory?.data,
            builder.query,
            builder.didomiConsent,
            builder.didomiConsent,
            builder.didomiConsent,
            builder.didomiConsent,
            builder.didomiConsent,
            builder.didomiConsent,
            // Set when the article sits behind a plus or register wall
            when (builder.wallType) {
                WallType.NONE -> false
                WallType.PLUS, WallType.REGISTER -> true
                // A null wall type, as when setArticle was never called, counts as no wall.
                null -> false
            },
            builder.pagePath,
            builder.sectionTree.orEmpty(),
            builder.articleTaglist.orEmpty(),
            builder.dnaReason.orEmpty(),
            builder.dnaGenre.orEmpty(),
            builder.dnaUserNeed.orEmpty(),
            builder.dnaMedium.orEmpty(),
            builder.dnaOrientation.orEmpty(),
            builder.dnaRationality.orEmpty(),
            builder.dnaReadingtime,
            true,
            builder.itemDescription,
            builder.recommendationRank,
            builder.recommendationRequestId,
            builder.recommendationSource,
            builder.recommendationSegmentGroup,
        )
    }
}
