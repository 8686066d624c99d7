/*
 * Two sizes an article row can take: default and small.
 */
package nl.velmevo.coreui.articleAdapter

enum class ArticleItemSize { DEFAULT, SMALL }
