package nl.velmevo.data.utils

import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.Teaser
import nl.peldalio.apollo.queries.ArticleQuery
import nl.peldalio.apollo.queries.MostReadVideosQuery

object GraphQLUtil {

    /**
     * The teaser fragment inside an article's teaser field; null when the article has no teaser.
     */
    @JvmStatic
    fun unwrapTeaser(teaser: Article.Teaser1?): Teaser? = teaser?.fragments?.teaser

    /**
     * The thumbnail URL of a column's biography image; null when there is no image.
     */
    @JvmStatic
    fun unwrapColumnTeaser(biographyImage: Article.BiographyImage?): String? = biographyImage?.thumbnail

    @JvmStatic
    fun unwrapArticle(article: ArticleQuery.Article): Article = article.fragments.article

    /**
     * The articles of the most-read-videos answer, without the empty entries.
     */
    @JvmStatic
    fun unwrapMostReadVideos(allArticles: List<MostReadVideosQuery.AllArticle?>): List<Article> =
        allArticles.mapNotNull { it?.fragments?.article }
}
