package nl.velmevo.info.ui.about

sealed class AboutEvent {
    object ShowFlavorSelection : AboutEvent()
}
