package nl.velmevo.coreui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Gives access to the [AppColors] of the current composition.
 */

object AppTheme {
    /**
     * Reads the nearest provided LocalColors. It only reads a composition local, which is what
     * ReadOnlyComposable allows.
     */
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current
}
