/*
 * Runs the first-run flow as a set of step views in one layout and switches between them as the
 * view model emits events. onCreate injects the factory, wires each step's button to its view
 * model call, and observes onboardingEvent. showStep hides every step and then shows the one that
 * belongs to the event. The info pager is filled only from the first ShowOnboardingItems event,
 * and the Next button either pages through it or reports the flow as complete. FinishOnboarding
 * presents the main tabs and closes this activity.
 */
package nl.velmevo.onboarding.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import nl.velmevo.core.utils.ViewModelFactory
import nl.velmevo.onboarding.databinding.ActivityOnboardingBinding
import nl.velmevo.onboarding.di.OnboardingComponentProvider

/**
 * First-run flow. Each [OnboardingEvent] of the view model shows one step: the push opt-in, the
 * info pages, the region, premium and newspaper cards, and at the end the main tabs.
 */
class OnboardingActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: ActivityOnboardingBinding

    /**
     * Lazy because viewModelFactory is only set in onCreate. It must not be read before injection,
     * and it is only read on the main thread, so it needs no synchronisation.
     */
    private val viewModel: OnboardingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[OnboardingViewModel::class.java]
    }

    private val pageAdapter = OnboardingPageAdapter()

    /**
     * The cast requires the application to implement OnboardingComponentProvider, otherwise a
     * ClassCastException ends the launch. Injection comes before super.onCreate and before
     * anything reads the lazy view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as OnboardingComponentProvider).provideOnboardingComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The adapter starts empty and gets its pages from the first ShowOnboardingItems event.
        binding.onboardingViewPager.adapter = pageAdapter
        binding.includeOnboadingBreakingNotifications.buttonFurther.setOnClickListener {
            // Opting in turns on the default push segments before the info pages follow.
            viewModel.addDefaultNotificationKey()
            viewModel.breakingNotificationsSeen()
        }
        binding.buttonNext.setOnClickListener { onNextClicked() }
        binding.includeOnboadingSelectRegion.buttonFurther.setOnClickListener { viewModel.selectRegionSeen() }
        binding.includeOnboadingPremium.buttonFurther.setOnClickListener { viewModel.premiumSeen() }
        binding.includeOnboadingNewspaper.buttonFurther.setOnClickListener { viewModel.newspaperSeen() }

        // Every step change goes through showStep.
        viewModel.onboardingEvent.observe(this, ::showStep)
    }

    override fun onDestroy() {
        binding.pageIndicator.clear()
        super.onDestroy()
    }

    /**
     * Pages forward through the info pages; on the last one the onboarding is completed.
     */
    private fun onNextClicked() {
        val pager = binding.onboardingViewPager
        // With 3 pages, indexes 0 and 1 advance and index 2 completes the flow. With an empty
        // adapter the comparison is 0 < -1, so the flow completes at once.
        if (pager.currentItem < pageAdapter.itemCount - 1) {
            pager.currentItem = pager.currentItem + 1
        } else {
            viewModel.onboardingProcessCompleted()
        }
    }

    private fun showStep(event: OnboardingEvent) {
        // Resetting to no step first matters for the ShowOnboardingItems branch, which makes its
        // three views visible directly and would otherwise leave the previous step showing.
        showOnly(null)
        when (event) {
            is OnboardingEvent.ShowBreakingNotifications ->
                showOnly(binding.includeOnboadingBreakingNotifications.root)
            is OnboardingEvent.ShowOnboardingItems -> {
                // Items are set only while the adapter is empty, so a repeated ShowOnboardingItems
                // event keeps the current pages and does not attach the indicator a second time.
                if (pageAdapter.itemCount == 0) {
                    pageAdapter.setItems(event.items)
                    // setItems is followed by an explicit full refresh so the pager shows the new
                    // pages.
                    pageAdapter.notifyDataSetChanged()
                    // The indicator is attached only after the pages exist, so it attaches to a
                    // pager that already has its page count.
                    binding.pageIndicator.attachTo(binding.onboardingViewPager)
                }
                binding.onboardingViewPager.visibility = View.VISIBLE
                binding.pageIndicator.visibility = View.VISIBLE
                binding.buttonNext.visibility = View.VISIBLE
            }
            is OnboardingEvent.ShowSelectRegion -> {
                // The region name is written before the view becomes visible.
                binding.includeOnboadingSelectRegion.selectRegionText.text = event.selectedRegion.name
                showOnly(binding.includeOnboadingSelectRegion.root)
            }
            is OnboardingEvent.ShowPremiumInfo -> showOnly(binding.includeOnboadingPremium.root)
            is OnboardingEvent.ShowNewspaperInfo -> showOnly(binding.includeOnboadingNewspaper.root)
            is OnboardingEvent.FinishOnboarding -> {
                // finish closes the onboarding once the tabs are presented, so this activity does
                // not stay behind them.
                event.tabsRouteContract.present(this)
                finish()
            }
        }
    }

    /**
     * Hides every step view and shows [step] (none when null).
     */
    private fun showOnly(step: View?) {
        // Views are compared by identity, so exactly one view, or none for null, ends VISIBLE and
        // the rest GONE. A new step view has to be added to this list, or other steps will not
        // hide it.
        listOf(
            binding.includeOnboadingBreakingNotifications.root,
            binding.includeOnboadingSelectRegion.root,
            binding.includeOnboadingPremium.root,
            binding.includeOnboadingNewspaper.root,
            binding.onboardingViewPager,
            binding.pageIndicator,
            binding.buttonNext
        ).forEach { it.visibility = if (it === step) View.VISIBLE else View.GONE }
    }

}
