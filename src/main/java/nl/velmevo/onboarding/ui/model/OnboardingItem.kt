/*
 * Bundles three Int resource references, an image, a title and a text, for one onboarding item.
 */
package nl.velmevo.onboarding.ui.model

data class OnboardingItem(
    val imageRes: Int,
    val titleRes: Int,
    val textRes: Int
)
