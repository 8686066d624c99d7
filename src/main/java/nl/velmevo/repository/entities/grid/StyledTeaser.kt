/*
 * NORMAL is the unstyled case; BREAKING_A and BREAKING_B are two separate breaking styles, and a
 * styled teaser always has one of the three.
 */
package nl.velmevo.repository.entities.grid

/**
 * A teaser that may be styled as breaking news.
 */
interface StyledTeaser : Teaser {
    val style: Style

    enum class Style {
        NORMAL,
        BREAKING_A,
        BREAKING_B
    }
}
