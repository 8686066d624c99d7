/*
 * Header row for the newsstand list; delete mode defaults off.
 */
package nl.velmevo.newspapernew.models.ui

data class NewsstandHeaderItem(
    override val newspaperEdition: String,
    val headerTitle: String,
    override val isInDeleteMode: Boolean = false,
) : NewsstandListItem()
