/*
 * Shows the about page with the version line, privacy controls and company logos, and opens the
 * flavor selection dialog when the view model emits that event. The view model is built lazily
 * from the factory injected in onAttach. The binding exists only between onCreateView and
 * onDestroyView, and observers use viewLifecycleOwner so that none outlive the view.
 */
package nl.velmevo.info.ui.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.core.managers.ConsentManager
import nl.velmevo.core.utils.ViewModelFactory
import nl.velmevo.info.R
import nl.velmevo.info.databinding.FragmentAboutBinding
import nl.velmevo.info.di.InfoComponentProvider
import nl.velmevo.info.ui.about.flavorselection.FlavorSelectionDialog

/**
 * Version, privacy and company information. Tapping the version line repeatedly opens the flavor
 * selection.
 */
class AboutFragment : Fragment() {

    @Inject
    lateinit var consentManager: ConsentManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    private var binding: FragmentAboutBinding? = null

    private val viewModel: AboutViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[AboutViewModel::class.java]
    }

    /**
     * Injection runs before super.onAttach so the injected fields exist before any later callback
     * of this fragment reads them.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as InfoComponentProvider).provideInfoComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentAboutBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null local copy of the binding, captured for the listeners and observers below,
        // all of which belong to this view.
        val binding = binding ?: return
        // In dark mode both company logos are dimmed to 0.8 opacity; otherwise they stay fully
        // opaque. The mode is read once, when the view is created.
        binding.includeAboutCompanies.aboutCompaniesPinch.alpha = if (viewModel.isDarkModeEnabled) DARK_LOGO_ALPHA else 1f
        binding.includeAboutCompanies.aboutCompaniesTmg.alpha = if (viewModel.isDarkModeEnabled) DARK_LOGO_ALPHA else 1f
        binding.includeService.privacyButton.setOnClickListener {
            // The event label is the button's displayed text, so it follows the current language.
            analyticsRepository.trackEvent(
                AnalyticsEvent.ClickService(binding.includeService.privacyButton.text.toString(), PRIVACY_BLOCK)
            )
            // The host activity must be an AppCompatActivity for this cast to succeed.
            consentManager.changeConsent(requireActivity() as AppCompatActivity)
        }
        binding.includeService.includeServiceText.setOnClickListener {
            // Opens the privacy URL stored as a string resource in whichever app handles
            // ACTION_VIEW.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about_privacy_url))))
        }
        // Each tap goes to the view model, which decides when enough taps have been made to emit
        // ShowFlavorSelection.
        binding.includeAboutFooter.versionName.setOnClickListener { viewModel.onHiddenButtonClick() }

        viewModel.versionName.observe(viewLifecycleOwner) { versionName ->
            binding.includeAboutFooter.versionName.text = versionName
        }
        // A null from consume is ignored and opens nothing. The dialog goes on
        // childFragmentManager under a fixed tag, so it is tied to this fragment.
        viewModel.aboutEvent.observe(viewLifecycleOwner) { event ->
            when (event.consume()?.data) {
                AboutEvent.ShowFlavorSelection ->
                    FlavorSelectionDialog().show(childFragmentManager, FLAVOR_SELECTION_TAG)
                null -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracks the screen on every resume, not only on first display.
        viewModel.trackScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view be collected while the fragment itself survives,
        // for example on the back stack.
        binding = null
    }

    private companion object {
        const val FLAVOR_SELECTION_TAG = "flavor_selection"
        const val PRIVACY_BLOCK = "privacy"
        /**
         * Opacity given to both company logos in dark mode.
         */
        const val DARK_LOGO_ALPHA = 0.8f
    }
}
