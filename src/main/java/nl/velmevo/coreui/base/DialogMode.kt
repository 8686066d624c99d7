package nl.velmevo.coreui.base

/**
 * The mode in which the [TGBaseBottomOrFloatingDialogFragment] can be shown.
 */
enum class DialogMode { FLOATING, BOTTOM_SHEET }
