package nl.peldalio.detail.paywall

import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The widest the content column gets on large screens; the same width as the grid (grid_max_width).
 */
val maxContentWidth: Dp = 840.dp

/**
 * Adds the shared maxContentWidth after whatever modifiers are passed in.
 */
object WidthModifierLambda : (Modifier) -> Modifier {
    override fun invoke(current: Modifier): Modifier {
        return current.width(maxContentWidth)
    }
}
