/*
 * Defines the onboarding steps as one closed set of events; three carry data (pages to show, the
 * current region, the route for leaving onboarding) and three are plain singletons.
 */
package nl.velmevo.onboarding.ui

import nl.velmevo.core.models.Region
import nl.velmevo.navigation.MainTabsRouteContract
import nl.velmevo.onboarding.ui.model.OnboardingItem

sealed class OnboardingEvent {
    data class ShowOnboardingItems(val items: List<OnboardingItem>) : OnboardingEvent()
    data class ShowSelectRegion(val selectedRegion: Region) : OnboardingEvent()
    object ShowPremiumInfo : OnboardingEvent()
    object ShowNewspaperInfo : OnboardingEvent()
    object ShowBreakingNotifications : OnboardingEvent()
    data class FinishOnboarding(val tabsRouteContract: MainTabsRouteContract) : OnboardingEvent()
}
