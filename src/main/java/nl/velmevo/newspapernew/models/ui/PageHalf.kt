package nl.velmevo.newspapernew.models.ui

enum class PageHalf {
    SINGLE, // a page that isn't split
    LEFT, // left side of a two page split page
    RIGHT // right side of a two page split page
}
