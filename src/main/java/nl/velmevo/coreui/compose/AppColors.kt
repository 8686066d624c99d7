package nl.velmevo.coreui.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * Holds the theme colors as snapshot state, so that updating them
 * through [updateColorsFrom] recomposes the readers.
 */
class AppColors(
    primary: Color,
    onPrimary: Color,
    onSecondary: Color,
    primaryContainer: Color,
    onPrimaryContainer: Color,
    background: Color,
    backgroundSecondary: Color,
    onBackground: Color,
    onBackgroundInactive: Color,
    onBackgroundSecondary: Color,
    onTintPrimary: Color,
    divider: Color,
    primaryButtonBackground: Color,
    onPrimaryButton: Color,
    secondaryButtonBackground: Color,
    onSecondaryButton: Color,
    accent: Color
) {

    /**
     * The primary color (background color / tint color).
     */
    var primary by mutableStateOf(primary)
        /**
         * Only updateColorsFrom writes these properties, so every change goes through snapshot
         * state and recomposes the readers.
         */
        private set

    /**
     * Color for text/iconography drawn on top of [primary].
     */
    var onPrimary by mutableStateOf(onPrimary)
        private set

    /**
     * Primary container color.
     */
    var primaryContainer by mutableStateOf(primaryContainer)
        private set

    /**
     * Color for text/iconography drawn on top of [primaryContainer].
     **/
    var onPrimaryContainer by mutableStateOf(onPrimaryContainer)
        private set

    /**
     * The background of views
     */
    var background: Color by mutableStateOf(background)
        private set

    /**
     * Secondary background color
     */
    var backgroundSecondary: Color by mutableStateOf(backgroundSecondary)
        private set

    /**
     * The primary text color.
     */
    var onBackground: Color by mutableStateOf(onBackground)
        private set

    /**
     * The secondary text color.
     */
    var onBackgroundSecondary: Color by mutableStateOf(onBackgroundSecondary)
        private set

    /**
     * Text color when the element is inactive, e.g. disabled buttons.
     */
    var onBackgroundInactive: Color by mutableStateOf(onBackgroundInactive)
        private set

    /**
     * Secondary content color.
     */
    var onSecondary: Color by mutableStateOf(onSecondary)
        private set

    /**
     * Color for text/iconography drawn on top of the primary tint.
     */
    var onTintPrimary: Color by mutableStateOf(onTintPrimary)
        private set

    /**
     * General color that helps divide or visually separate content, such as divider lines or card outlines.
     */
    var divider: Color by mutableStateOf(divider)
        private set

    /**
     * The background color for primary actionable items.
     */
    var primaryButtonBackground: Color by mutableStateOf(primaryButtonBackground)
        private set

    /**
     * Color for text/iconography drawn on top of [primaryButtonBackground].
     */
    var onPrimaryButton: Color by mutableStateOf(onPrimaryButton)
        private set

    /**
     * The background color for secondary actionable items.
     */
    var secondaryButtonBackground: Color by mutableStateOf(secondaryButtonBackground)
        private set

    /**
     * Color for text/iconography drawn on top of [secondaryButtonBackground].
     */
    var onSecondaryButton: Color by mutableStateOf(onSecondaryButton)
        private set

    /**
     * Extra brand accent color.
     */
    var accent: Color by mutableStateOf(accent)
        private set

    /**
     * Builds a separate instance with its own state objects, so a later updateColorsFrom on either
     * instance never reaches the other.
     */
    fun copy(
        primary: Color = this.primary,
        onPrimary: Color = this.onPrimary,
        onSecondary: Color = this.onSecondary,
        primaryContainer: Color = this.primaryContainer,
        onPrimaryContainer: Color = this.onPrimaryContainer,
        background: Color = this.background,
        onBackground: Color = this.onBackground,
        onBackgroundInactive: Color = this.onBackgroundInactive,
        backgroundSecondary: Color = this.backgroundSecondary,
        onBackgroundSecondary: Color = this.onBackgroundSecondary,
        onTintPrimary: Color = this.onTintPrimary,
        divider: Color = this.divider,
        primaryButtonBackground: Color = this.primaryButtonBackground,
        onPrimaryButton: Color = this.onPrimaryButton,
        secondaryButtonBackground: Color = this.secondaryButtonBackground,
        onSecondaryButton: Color = this.onSecondaryButton,
        accent: Color = this.accent
    ): AppColors {
        // Named arguments keep each color in its place even though this parameter order differs
        // from the constructor's.
        return AppColors(
            primary = primary,
            onPrimary = onPrimary,
            onSecondary = onSecondary,
            primaryContainer = primaryContainer,
            onPrimaryContainer = onPrimaryContainer,
            background = background,
            onBackground = onBackground,
            onBackgroundInactive = onBackgroundInactive,
            backgroundSecondary = backgroundSecondary,
            onBackgroundSecondary = onBackgroundSecondary,
            onTintPrimary = onTintPrimary,
            divider = divider,
            primaryButtonBackground = primaryButtonBackground,
            onPrimaryButton = onPrimaryButton,
            secondaryButtonBackground = secondaryButtonBackground,
            onSecondaryButton = onSecondaryButton,
            accent = accent
        )
    }

    /**
     * Changes this instance in place instead of replacing it, so anything holding this object,
     * such as a composition local, keeps the same reference while its readers recompose. A color
     * added to the class must also be assigned here, or it keeps its old value after an update.
     * The same holds for the constructor and copy.
     */
    fun updateColorsFrom(other: AppColors) {
        // mutableStateOf compares with structural equality by default, so assigning a color equal
        // to the current one does not invalidate its readers.
        primary = other.primary
        onPrimary = other.onPrimary
        primaryContainer = other.primaryContainer
        onPrimaryContainer = other.onPrimaryContainer
        background = other.background
        backgroundSecondary = other.backgroundSecondary
        onBackground = other.onBackground
        onBackgroundSecondary = other.onBackgroundSecondary
        onBackgroundInactive = other.onBackgroundInactive
        onSecondary = other.onSecondary
        onTintPrimary = other.onTintPrimary
        divider = other.divider
        primaryButtonBackground = other.primaryButtonBackground
        onPrimaryButton = other.onPrimaryButton
        secondaryButtonBackground = other.secondaryButtonBackground
        onSecondaryButton = other.onSecondaryButton
        accent = other.accent
    }
}
