package nl.peldalio.newspaper.ui.base

/**
 * The mode in which the [TGBaseBottomOrFloatingDialogFragment] can be shown.
 */
enum class DialogMode { FLOATING, BOTTOM_SHEET }
