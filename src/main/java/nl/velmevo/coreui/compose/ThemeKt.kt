/*
 * Chooses a light or dark AppColors palette and gives it to composable content through the
 * LocalColors composition local. AppTheme picks the palette from useDarkTheme, which defaults to
 * the system dark-mode setting. It keeps one copy of that palette for as long as it stays in
 * composition, passes the chosen palette to updateColorsFrom on that copy each time it runs, and
 * provides the copy to content. Composables that read LocalColors outside any AppTheme get the
 * light palette.
 */
package nl.velmevo.coreui.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The light and dark palettes list the same seventeen roles of AppColors; an AppColors field left out of one
 * would be set in one theme and not in the other.
 */
private val LightColors = AppColors(
    primary = color_primary_light,
    onPrimary = color_text_primary_light,
    onSecondary = color_text_primary_light,
    primaryContainer = color_background_secondary_light,
    onPrimaryContainer = color_text_primary_light,
    background = color_background_light,
    backgroundSecondary = color_background_secondary_light,
    onBackground = color_text_primary_light,
    onBackgroundInactive = color_text_primary_inactive_light,
    onBackgroundSecondary = color_text_secondary_light,
    onTintPrimary = color_tint_primary_light,
    divider = color_divider_light,
    primaryButtonBackground = color_button_primary_light,
    onPrimaryButton = color_on_button_primary_light,
    secondaryButtonBackground = color_button_secondary_light,
    onSecondaryButton = color_on_button_secondary_light,
    accent = color_accent_light
)

/**
 * Mirrors LightColors role for role with the dark variants. Here too, onPrimary and onSecondary
 * both use color_text_primary_dark, and primaryContainer and backgroundSecondary share one
 * background color.
 */
private val DarkColors = AppColors(
    primary = color_primary_dark,
    onPrimary = color_text_primary_dark,
    onSecondary = color_text_primary_dark,
    primaryContainer = color_background_secondary_dark,
    onPrimaryContainer = color_text_primary_dark,
    background = color_background_dark,
    backgroundSecondary = color_background_secondary_dark,
    onBackground = color_text_primary_dark,
    onBackgroundInactive = color_text_primary_inactive_dark,
    onBackgroundSecondary = color_text_secondary_dark,
    onTintPrimary = color_tint_primary_dark,
    divider = color_divider_dark,
    primaryButtonBackground = color_button_primary_dark,
    onPrimaryButton = color_on_button_primary_dark,
    secondaryButtonBackground = color_button_secondary_dark,
    onSecondaryButton = color_on_button_secondary_dark,
    accent = color_accent_dark
)

/**
 * The local is static, so providing a different instance recomposes everything below the provider,
 * not only the readers. The default is used when no provider sits above the reader.
 */
val LocalColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { LightColors }

@Composable
fun AppTheme(useDarkTheme: Boolean = isSystemInDarkTheme(),
             content: @Composable () -> Unit) {
    // Remembered per useDarkTheme value
    val colors = remember(useDarkTheme) { when {
            // A later useDarkTheme change picks the matching palette here.
            useDarkTheme -> DarkColors
            else -> LightColors
        }
    }

    // This is remembered without keys, so it stays the same object across theme switches. A new
    // palette is handed to updateColorsFrom on that object rather than given to the static local
    // as a new instance, which would recompose all of content.
    val colorPalette = remember { colors.copy() }
    colorPalette.updateColorsFrom(colors)

    CompositionLocalProvider(
        LocalColors provides colorPalette, content = content)
}
