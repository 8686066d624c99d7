package nl.velmevo.newspapernew.models.ui

/**
 * Month header row among the issues; [type] is the edition it belongs to.
 */
data class NewsstandHeaderItem(
    val type: String,
    val text: String,
    override val isInDeleteMode: Boolean = false,
) : NewsstandListItem() {
    override val newspaperEdition: String
        get() = type
    val headerTitle: String
        get() = text
}
