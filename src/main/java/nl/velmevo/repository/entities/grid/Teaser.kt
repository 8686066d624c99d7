/*
 * Single-article cells implement this, grouped cells use TeaserGroup, and some cells implement
 * neither.
 */
package nl.velmevo.repository.entities.grid

/**
 * A cell that teases one article.
 */
interface Teaser : Cell {
    val article: TeaserArticle
}
