/*
 * Keeps one shared set of spacing and size values for composables, and getDimens gives every
 * caller that same instance, so the values never differ between screens.
 */
package nl.velmevo.coreui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacing and size steps the composables use, matching the dimens of the view layouts.
 */
@Immutable
class Dimens(
    val spacing_8: Dp = 8.dp,
    val spacing_16: Dp = 16.dp,
    val size_50: Dp = 50.dp,
)

private val dimens = Dimens()

@Composable
fun getDimens(): Dimens = dimens
