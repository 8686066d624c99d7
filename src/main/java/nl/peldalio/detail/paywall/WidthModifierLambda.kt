package nl.peldalio.detail.paywall

import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier

/**
 * Adds the shared maxContentWidth after whatever modifiers are passed in.
 */
object WidthModifierLambda : (Modifier) -> Modifier {
    override fun invoke(current: Modifier): Modifier {
        return current.width(maxContentWidth)
    }
}
