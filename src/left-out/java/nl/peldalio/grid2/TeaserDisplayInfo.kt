package nl.peldalio.grid2

/**
 * Where and how wide a teaser is shown: its span on the 12-column grid, the cell type that picks its
 * layout, and the page and display size it was loaded for.
 */
interface TeaserDisplayInfo {
    val span: Int
    val viewType: TGTeaserViewType?
    val page: Int
    val displaySize: DisplaySize
}

data class TeaserDisplayInfoImpl(
    val spanSize: Int,
    override val viewType: TGTeaserViewType?,
    override val page: Int,
    override val displaySize: DisplaySize,
) : TeaserDisplayInfo {
    override val span: Int
        get() = spanSize
}
