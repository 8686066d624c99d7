/*
 * Identifies a page by section path, page number and display size, compared by value.
 */
package nl.peldalio.detail

import nl.peldalio.grid2.DisplaySize

data class AppPageIdentifier(
    internal val sectionPath: String,
    internal val page: Int,
    val displaySize: DisplaySize,
)
