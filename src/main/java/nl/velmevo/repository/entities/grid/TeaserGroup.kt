/*
 * Lets code read the articles of any block cell without knowing its concrete type.
 */
package nl.velmevo.repository.entities.grid

/**
 * A cell that teases several articles in a block.
 */
interface TeaserGroup : Cell {
    val articles: List<TeaserArticle>
}
