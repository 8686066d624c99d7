/*
 * Marks whether a shown page is whole or one half of a split.
 */
package nl.velmevo.newspapernew.models.ui

/**
 * State that a given page is in
 */
enum class PageHalf {
    SINGLE, // a page that isn't split
    LEFT, // left side of a two page split page
    RIGHT // right side of a two page split page
}
