/*
 * Walks OnboardingViewModel through its steps by calling each step's method and reading
 * onboardingEvent.value after it. The view model gets use cases over a real
 * ApplicationLocalDataSourceImpl under Robolectric, a tabs route that does nothing, and a push
 * repository whose only working member counts setDefaultEnableTags calls. The onboarding-seen flag
 * is read back through a second data source instance, so the test shows it was kept outside the
 * first one.
 */
package nl.velmevo.onboarding

import android.app.Activity
import io.reactivex.Observable
import nl.velmevo.core.R as CoreR
import nl.velmevo.data.local.prefs.application.ApplicationLocalDataSourceImpl
import nl.velmevo.domain.models.PushNotification
import nl.velmevo.domain.models.PushNotificationSettings
import nl.velmevo.domain.repository.push.PushNotificationRepository
import nl.velmevo.navigation.MainTabsRouteContract
import nl.velmevo.onboarding.data.repository.OnboardingRepository
import nl.velmevo.onboarding.data.usescase.ObserveSelectedRegionUseCase
import nl.velmevo.onboarding.data.usescase.OnboardingShownUseCase
import nl.velmevo.onboarding.data.usescase.SelectRegionUseCase
import nl.velmevo.onboarding.ui.OnboardingEvent
import nl.velmevo.onboarding.ui.OnboardingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The onboarding runs push opt-in, info pages, premium, newspaper, then finishes to the main tabs and remembers it. */
@RunWith(RobolectricTestRunner::class)
class OnboardingStepsTest {

    /**
     * Raised only by setDefaultEnableTags; the check after addDefaultNotificationKey expects
     * exactly 1.
     */
    private var defaultTagsSet = 0
    private val push = object : PushNotificationRepository {
        override fun disableAllNotification() = Unit
        // Observable.never() emits nothing and never ends, so no push settings ever reach a
        // subscriber.
        override fun getNotificationSettingsAsObservable(): Observable<PushNotificationSettings> = Observable.never()
        override fun hasNotificationKey() = false
        override fun notificationSettingsSeen() = Unit
        override fun setDefaultEnableTags() { defaultTagsSet++ }
        override fun shouldShowDialogNotifications() = false
        override fun shouldShowSettingsNotifications() = false
        override fun toggleNotification(pushNotification: PushNotification) = Unit
    }

    @Test
    fun stepsComeInOrderAndFinishingStoresTheSeenFlag() {
        val local = ApplicationLocalDataSourceImpl(RuntimeEnvironment.getApplication())
        val repository = OnboardingRepository(local)
        // Kept in a val so the finish event can be checked to hold this very instance.
        val tabs = object : MainTabsRouteContract { override fun present(fromActivity: Activity) = Unit }
        val viewModel = OnboardingViewModel(
            ObserveSelectedRegionUseCase(repository), SelectRegionUseCase(repository),
            OnboardingShownUseCase(repository), tabs, push
        )
        // With no call made yet, the first event is already the push opt-in step.
        assertSame(OnboardingEvent.ShowBreakingNotifications, viewModel.onboardingEvent.value)
        viewModel.addDefaultNotificationKey()
        assertEquals(1, defaultTagsSet)

        viewModel.breakingNotificationsSeen()
        val pages = (viewModel.onboardingEvent.value as OnboardingEvent.ShowOnboardingItems).items
        // The pages are compared by title resource, in order: premium first, then comments.
        assertEquals(listOf(CoreR.string.onboarding_premium_title, CoreR.string.onboarding_comments_title), pages.map { it.titleRes })

        // selectRegionSeen is the call that moves on from the pages to ShowPremiumInfo.
        viewModel.selectRegionSeen()
        assertSame(OnboardingEvent.ShowPremiumInfo, viewModel.onboardingEvent.value)
        viewModel.premiumSeen()
        assertSame(OnboardingEvent.ShowNewspaperInfo, viewModel.onboardingEvent.value)

        // False before the last step, so the true read at the end comes from newspaperSeen.
        assertFalse(local.isOnboardingSeen())
        viewModel.newspaperSeen()
        assertSame(tabs, (viewModel.onboardingEvent.value as OnboardingEvent.FinishOnboarding).tabsRouteContract)
        assertTrue(ApplicationLocalDataSourceImpl(RuntimeEnvironment.getApplication()).isOnboardingSeen())
    }
}
