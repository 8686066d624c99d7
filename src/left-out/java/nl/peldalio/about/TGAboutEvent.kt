package nl.peldalio.about

sealed class TGAboutEvent {

    /**
     * Only event; the about fragment opens the flavor selection dialog on it.
     */
    object ShowFlavorSelection : TGAboutEvent()
}
