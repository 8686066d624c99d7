package nl.velmevo.coreui.articleAdapter

/**
 * Row callbacks of [ArticleViewHolder]; a callback left null is not reported.
 */
class ArticlesCallbacks(
    val onArticleSelected: ((ArticleItem) -> Unit)? = null,
    val onArticleLongPressed: ((ArticleItem) -> Unit)? = null,
    val onArticlePressed: ((ArticleItem, Int) -> Unit)? = null,
    val onRetry: (() -> Unit)? = null
)
