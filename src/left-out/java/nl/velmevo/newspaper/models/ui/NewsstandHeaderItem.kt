package nl.velmevo.newspaper.models.ui

/**
 * isInDeleteMode defaults to false unless the caller sets it.
 */
data class NewsstandHeaderItem(
    override val newspaperEditionId: String,
    val headerTitle: String,
    override val isInDeleteMode: Boolean = false,
) : NewsstandListItem()
