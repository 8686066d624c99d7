/*
 * Maps the API's article type string onto the fixed set of teaser kinds.
 */
package nl.velmevo.repository.entities.grid

/**
 * The kind of article a teaser opens; an unknown type reads as [NORMAL].
 */
enum class ArticleType {
    NORMAL,
    VIDEO,
    LIVEVIDEO,
    PODCAST;

    companion object {
        /**
         * Case is ignored, so "Video" gives VIDEO; a null type matches no entry and falls through
         * to NORMAL.
         */
        fun from(type: String?): ArticleType = entries.firstOrNull { it.name.equals(type, ignoreCase = true) } ?: NORMAL
    }
}
