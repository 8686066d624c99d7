/*
 * Shows the About screen: it injects its consent manager in onCreate, binds the layout to a
 * TGAboutViewModel and to itself as service navigator, and turns clicks into actions. Company
 * entries open their URLs in an outside app, the privacy service link opens consent settings, and
 * a ShowFlavorSelection event from the view model pops up TGFlavorSelectionDialog. Injection in
 * onCreate has to happen before any click, because consentManager is a lateinit field that is read
 * only while handling a click.
 */
package nl.peldalio.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import javax.inject.Inject
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.architecture.livedata.Event
import nl.peldalio.architecture.view.TGBaseLifeCycleFragment
import nl.peldalio.consent.TGConsentManager
import nl.peldalio.databinding.FragmentAboutBinding
import nl.peldalio.service.ITGServiceNavigator
import nl.peldalio.service.TGServiceLink

class TGAboutFragment :
    TGBaseLifeCycleFragment(),
    ITGServiceNavigator {

    @set:Inject
    lateinit var consentManager: TGConsentManager

    /**
     * Created lazily on first access through aboutViewModel and scoped to this fragment, so the
     * same instance outlives view recreation.
     */
    private val viewModelLazy = viewModels<TGAboutViewModel>()


    override fun createNavigator(): Nothing? {
        return null
    }

    override fun getViewModel(): TGAboutViewModel {
        return aboutViewModel
    }

    private val aboutViewModel: TGAboutViewModel
        get() = viewModelLazy.value


    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inject dagger component
        TGApplication.component(requireContext()).inject(this)
    }

    override fun createPropertyChangedCallback(): Nothing? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //Inflate the layout for this fragment
        val binding = FragmentAboutBinding.inflate(inflater, container, false)
        binding.viewModel = aboutViewModel
        binding.navigator = this

        binding.includeAboutCompanies.aboutCompaniesTmg.setOnClickListener {
            openUrl(getString(R.string.url_tmg))
        }

        binding.includeAboutCompanies.aboutCompaniesPinch.setOnClickListener {
            openUrl(getString(R.string.url_pinch))
        }

        aboutViewModel.aboutEvent.observe(viewLifecycleOwner, Observer {
            // The dialog opens only when consume() gives a non-null value and the event data is
            // ShowFlavorSelection; it is added to the child fragment manager with its class's
            // simple name as tag.
            if (it.consume() != null && it.data is TGAboutEvent.ShowFlavorSelection) {
                TGFlavorSelectionDialog().show(
                    childFragmentManager,
                    TGFlavorSelectionDialog::class.java.simpleName
                )
            }
        })

        lifecycleActivity?.setTitle(R.string.about)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    //endregion

    //region Services/Help

    override fun serviceOptionClicked(serviceLink: TGServiceLink?) {
        // Compared by identity; a null link and every link other than CHANGE_PRIVACY do nothing.
        if (serviceLink === TGServiceLink.CHANGE_PRIVACY) {
            openConsentSettings()
        }
    }

    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun openConsentSettings() {
        (lifecycleActivity as? AppCompatActivity)?.apply {
            consentManager.changeConsent(this)
        }
    }

    //endregion

}
