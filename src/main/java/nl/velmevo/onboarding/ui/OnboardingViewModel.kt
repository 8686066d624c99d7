/*
 * Drives onboarding as a sequence of screen events exposed through LiveData. The view reports each
 * finished screen through the internal step methods, and each one replaces the current event with
 * the next, ending with FinishOnboarding. A subscription started in init tracks the selected
 * region and re-emits the region screen only while that screen is current.
 */
package nl.velmevo.onboarding.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nl.velmevo.core.models.Region
import nl.velmevo.core.ui.BaseViewModel
import nl.velmevo.domain.repository.push.PushNotificationRepository
import nl.velmevo.navigation.MainTabsRouteContract
import nl.velmevo.onboarding.R
import nl.velmevo.onboarding.data.usescase.ObserveSelectedRegionUseCase
import nl.velmevo.onboarding.data.usescase.OnboardingShownUseCase
import nl.velmevo.onboarding.data.usescase.SelectRegionUseCase
import nl.velmevo.onboarding.ui.OnboardingEvent.FinishOnboarding
import nl.velmevo.onboarding.ui.OnboardingEvent.ShowBreakingNotifications
import nl.velmevo.onboarding.ui.OnboardingEvent.ShowNewspaperInfo
import nl.velmevo.onboarding.ui.OnboardingEvent.ShowOnboardingItems
import nl.velmevo.onboarding.ui.OnboardingEvent.ShowPremiumInfo
import nl.velmevo.onboarding.ui.OnboardingEvent.ShowSelectRegion
import nl.velmevo.onboarding.ui.model.OnboardingItem

class OnboardingViewModel @Inject constructor(
    observeSelectedRegionUseCase: ObserveSelectedRegionUseCase,
    private val selectRegionUseCase: SelectRegionUseCase,
    private val onboardingShownUseCase: OnboardingShownUseCase,
    private val tabsRouteContract: MainTabsRouteContract,
    private val pushNotificationRepository: PushNotificationRepository
) : BaseViewModel() {

    /**
     * Starts at ShowBreakingNotifications, so an observer receives that screen first without any
     * call.
     */
    private val mutableEvent = MutableLiveData<OnboardingEvent>(ShowBreakingNotifications)
    val onboardingEvent: LiveData<OnboardingEvent> = mutableEvent

    /**
     * Holds the latest region from the observed stream; it stays UNDEFINED until the first
     * emission.
     */
    private var selectedRegion = Region.UNDEFINED

    init {
        // Results are observed on the main thread because onNext reads and sets
        // mutableEvent.value, which LiveData permits only there; the subscription is added to
        // compositeDisposable.
        observeSelectedRegionUseCase()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {},
                onNext = { region ->
                    selectedRegion = region
                    // Refresh the region screen if it is currently shown
                    if (mutableEvent.value is ShowSelectRegion) {
                        mutableEvent.value = ShowSelectRegion(selectedRegion)
                    }
                }
            ).addTo(compositeDisposable)
    }

    internal fun breakingNotificationsSeen() {
        // Builds two fixed pages, premium then comments, each from drawable and string resource
        // ids.
        mutableEvent.value = ShowOnboardingItems(
            listOf(
                OnboardingItem(
                    imageRes = R.drawable.onboarding_premium,
                    titleRes = nl.velmevo.core.R.string.onboarding_premium_title,
                    textRes = nl.velmevo.core.R.string.onboarding_premium_text
                ),
                OnboardingItem(
                    imageRes = R.drawable.onboarding_comments,
                    titleRes = nl.velmevo.core.R.string.onboarding_comments_title,
                    textRes = nl.velmevo.core.R.string.onboarding_comments_text
                )
            )
        )
    }

    internal fun newspaperSeen() {
        onboardingProcessCompleted()
    }

    /**
     * Invokes the shown use case before emitting FinishOnboarding with the injected route
     * contract.
     */
    internal fun onboardingProcessCompleted() {
        onboardingShownUseCase()
        mutableEvent.value = FinishOnboarding(tabsRouteContract)
    }

    internal fun selectRegionSeen() {
        mutableEvent.value = ShowPremiumInfo
    }

    internal fun premiumSeen() {
        mutableEvent.value = ShowNewspaperInfo
    }

    /**
     * Only passes the id on; any refresh of the region screen comes through the subscription in
     * init, not from here.
     */
    internal fun selectRegion(regionId: String) {
        selectRegionUseCase(regionId)
    }

    /**
     * Not part of the event sequence; it only asks the repository to set its default push tags.
     */
    fun addDefaultNotificationKey() {
        pushNotificationRepository.setDefaultEnableTags()
    }

}
