/*
 * cells is the same list as items, not a copy, so both give the same cells; a null nextPage means
 * there is no further page to request.
 */
package nl.velmevo.repository.entities.grid

/**
 * One page of a section grid: its cells in order and the number of the next page, null on the last.
 */
data class Grid(
    val items: List<Cell>,
    val nextPage: Int?
) {
    val cells: List<Cell>
        get() = items
}
