/*
 * Three display targets a grid layout can be chosen for; the code implies no order between them.
 */
package nl.velmevo.repository.entities.grid

/**
 * The screen size a grid page is laid out for: a phone, a tablet, or a tablet's right column.
 */
enum class DisplaySize {
    SMALL,
    BIG,
    RIGHT_COLUMN
}
