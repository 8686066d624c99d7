/*
 * Holds a font scale together with whether night mode is on.
 */
package nl.velmevo.coreui.font

import nl.velmevo.core.models.FontScale

data class FontScaleSelection(val fontScale: FontScale, val isNightModeEnabled: Boolean)
