/*
 * Converts a GraphQL article config fragment into a teaser config by copying the position label
 * and summary flag as they are and reducing the article style to a small local enum.
 */
package nl.peldalio.grid2.apppage

import nl.peldalio.apollo.fragment.ArticleConfig
import nl.peldalio.apollo.type.AppArticleStyle

data class ArticleTeaserConfig(
    val positionLabel: Int?,
    val showSummary: Boolean?,
    val type: Type?,
) {
    enum class Type {
        BREAKING_A,
        BREAKING_B,
        NORMAL;

        companion object {
            /**
             * Only the two breaking styles keep their own value; null or any other style falls
             * back to NORMAL, so this never returns null.
             */
            fun from(format: AppArticleStyle?): Type {
                return when (format) {
                    AppArticleStyle.BREAKING_A -> BREAKING_A
                    AppArticleStyle.BREAKING_B -> BREAKING_B
                    else -> NORMAL
                }
            }
        }
    }

    companion object {
        fun from(config: ArticleConfig): ArticleTeaserConfig {
            return ArticleTeaserConfig(
                positionLabel = config.positionLabel,
                showSummary = config.showSummary,
                type = Type.from(config.style),
            )
        }
    }
}
