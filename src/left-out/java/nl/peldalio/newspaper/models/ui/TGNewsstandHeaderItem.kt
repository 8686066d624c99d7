/*
 * Header row in the newsstand list, holding only a title string.
 */
package nl.peldalio.newspaper.models.ui

data class TGNewsstandHeaderItem(val headerTitle: String): TGNewsstandListItem()
