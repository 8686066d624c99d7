package nl.peldalio.my.news.edit

/**
 * One row of the "my news" tag editor: a tag name and whether it is ticked.
 */
data class Tag(val tag: String, val isSelected: Boolean)
