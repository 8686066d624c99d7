package nl.peldalio.newspaper.ui.newspaper.access

/**
 * Sealed, so a when over these events can cover every case without an else branch.
 */
sealed class NewspaperAccessEvent {
    data class NewspaperPurchasedFailed(val throwable: Throwable) : NewspaperAccessEvent()
    object NewspaperPurchased : NewspaperAccessEvent()
}
