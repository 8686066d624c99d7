/*
 * Commands that the about view model sends to its fragment as one-off events.
 */
package nl.velmevo.info.ui.about

sealed class AboutEvent {

    /**
     * Only event; the about fragment opens the flavor selection dialog on it.
     */
    object ShowFlavorSelection : AboutEvent()
}
