package nl.velmevo.coreui.articleAdapter

/**
 * Where the thumbnail of an article row sits: left of the title, right of it, or stacked below it.
 */
enum class ArticleItemType { LEFT_SIDE_ROW, RIGHT_SIDE_ROW, STACK }
