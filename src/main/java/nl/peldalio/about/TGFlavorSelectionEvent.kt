/*
 * Outcomes of flavor selection that TGFlavorSelectionDialog observes to restart the app or close
 * itself.
 */
package nl.peldalio.about

sealed class TGFlavorSelectionEvent {

    object ResetApplication : TGFlavorSelectionEvent()

    object FlavorSelectionSuccessful : TGFlavorSelectionEvent()


}
