/*
 * Describes where a registration, login or subscription flow was started and what context comes
 * with it. Each subclass passes its own fields up to the shared constructor. Callers can therefore
 * read text, article, puzzle, newspaperPublication and newspaperDate from any variant without
 * checking its type. Fields a variant does not pass stay null.
 */
package nl.velmevo.data.models

import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.Puzzle

/**
 * Every context field defaults to null except text, so each variant sets only the ones it owns.
 */
sealed class PaywallMethod (
    val text: String?,
    val article: Article? = null,
    val puzzle: Puzzle? = null,
    val newspaperPublication: String? = null,
    val newspaperDate: String? = null
) {
    /**
     * currentArticle is also passed up as article, so both properties hold the same reference.
     */
    data class RegistrationArticlePaywall(
        val buttonText: String,
        val currentArticle: Article
    ): PaywallMethod(
        text = buttonText,
        article = currentArticle
    )

    data class RegistrationSettings(
        val buttonText: String
    ): PaywallMethod(
        text = buttonText
    )

    /**
     * publication and date arrive at the base as newspaperPublication and newspaperDate; here they
     * are never null, though the base types them as nullable.
     */
    data class RegistrationNewspaper(
        val buttonText: String,
        val publication: String,
        val date: String
    ): PaywallMethod(
        text = buttonText,
        newspaperPublication = publication,
        newspaperDate = date
    )

    data class RegistrationPuzzlePaywall(
        val buttonText: String,
        val currentPuzzle: Puzzle
    ): PaywallMethod(
        text = buttonText,
        puzzle = currentPuzzle
    )

    /**
     * text is always null here, and method lives only on this subclass, so code reading the base
     * type cannot see it.
     */
    data class RegistrationDeeplink(
        val method: String?
    ): PaywallMethod(
        text = null
    )

    data class LoginArticlePaywall(
        val buttonText: String,
        val currentArticle: Article
    ): PaywallMethod(
        text = buttonText,
        article = currentArticle
    )

    data class LoginComments(
        val buttonText: String
    ): PaywallMethod(
        text = buttonText
    )

    data class LoginSettings(
        val buttonText: String
    ): PaywallMethod(
        text = buttonText
    )

    data class LoginNewspaper(
        val buttonText: String,
        val publication: String,
        val date: String
    ): PaywallMethod(
        text = buttonText,
        newspaperPublication = publication,
        newspaperDate = date
    )

    data class LoginPuzzlePaywall(
        val buttonText: String,
        val currentPuzzle: Puzzle
    ): PaywallMethod(
        text = buttonText,
        puzzle = currentPuzzle
    )

    /**
     * Like RegistrationDeeplink, this keeps method only on the subclass and leaves text null.
     */
    data class LoginDeeplink(
        val method: String?
    ): PaywallMethod(
        text = null
    )

    data class SubscriptionArticlePaywall(
        val buttonText: String,
        val currentArticle: Article
    ): PaywallMethod(
        text = buttonText,
        article = currentArticle
    )

    data class SubscriptionSettings(
        val buttonText: String
    ): PaywallMethod(
        text = buttonText
    )

    data class SubscriptionNewspaper(
        val buttonText: String,
        val publication: String,
        val date: String
    ): PaywallMethod(
        text = buttonText,
        newspaperPublication = publication,
        newspaperDate = date
    )

    data class SubscriptionPuzzlePaywall(
        val buttonText: String,
        val currentPuzzle: Puzzle
    ): PaywallMethod(
        text = buttonText,
        puzzle = currentPuzzle
    )

    /**
     * A single instance with no context and a null text; any two references to it are equal.
     */
    data object SubscriptionHeader: PaywallMethod(
        text = null
    )

}
