/*
 * Builds the settings screen: it inflates the data-binding layout and wires the push-notification
 * list, the auto-delete spinner and the login, subscribe and profile buttons. LiveData from the
 * two view models flows into the list adapter, the spinner selection and section visibility. User
 * actions flow back through the adapter's toggle callback and setHistorySetting. Injection in
 * onCreate must run before onCreateView, because the injected lateinit fields are read there. A
 * night-mode value captured in onCreateView is later compared in the property callback to decide
 * whether to recreate the activity.
 */
package nl.peldalio.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import nl.peldalio.R
import nl.peldalio.TGBaseActivity
import nl.peldalio.analytics.GlitrApiHelper
import nl.peldalio.architecture.view.TGBaseLifeCycleFragment
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.TGApplication
import nl.peldalio.databinding.FragmentSettingsBinding
import nl.peldalio.managers.TGBootstrapManager
import nl.peldalio.models.TGUserState
import nl.peldalio.profile.TGProfileActivity
import nl.peldalio.settings.push.PushSettings
import nl.peldalio.settings.push.PushSettingsAdapter
import nl.peldalio.settings.push.PushSettingsViewModel
import nl.peldalio.utils.TGUtils

@Suppress("MagicNumber")
class TGSettingsFragment : TGBaseLifeCycleFragment() {

    /**
     * Assigned in onCreateView; the observers and bindUserState read it, so they rely on the view
     * having been created first.
     */
    private lateinit var binding: FragmentSettingsBinding

    @set:Inject
    lateinit var bootstrapManager: TGBootstrapManager
    @set:Inject
    lateinit var settingsManager: TGSettingsManager
    @set:Inject
    lateinit var glitrApiHelper: GlitrApiHelper

    /**
     * Used for the purpose of restarting the activity if anything caused a change
     */
    private var nightModeEnabled: Boolean = false
    private val settingsViewModel by viewModels<TGSettingsViewModel>()
    private val pushSettingsViewModel by viewModels<PushSettingsViewModel>()
    /**
     * One adapter instance is attached to the list in setup and receives every list the push view
     * model emits.
     */
    private var pushSettingsAdapter = PushSettingsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must happen before any injected field is read, including glitrApiHelper on the next
        // statement.
        TGApplication
            .component(requireContext())
            .inject(this)

        // Runs in onCreate, so it is tracked once per fragment creation, not on every view
        // recreation.
        glitrApiHelper.trackSettings()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)

        binding.viewModel = settingsViewModel

        // The notification and newspaper sections are nullable bindings, so their setup is skipped
        // when the layout lacks them.
        binding.notificationSettings?.let { notificationSettings ->
            notificationSettings.pushSettingsList.setup()
        }

        binding.newspaperSettings?.let { newspaperSettings ->
            newspaperSettings.settingsAutoDeleteInterval.bindAutoDeleteSpinner(newspaperSettings.settingsAutoDeleteSpinner)
        }

        // The lambda destructures PushSettings and passes its first component to the adapter as
        // the list.
        pushSettingsViewModel.settings.observe(viewLifecycleOwner, Observer<PushSettings> { (settingsList) ->
            pushSettingsAdapter.submitList(settingsList)
        })

        settingsViewModel.autoDelete.observe(viewLifecycleOwner, { autoDelete: TGAutoDelete ->
            binding.newspaperSettings?.run {
                // The spinner positions follow the TGAutoDelete.values() order, so the enum's
                // index is the spinner position; for example, the third constant selects position
                // 2.
                settingsAutoDeleteSpinner?.setSelection(TGAutoDelete.values().indexOf(autoDelete))
            }
        })

        // Re-evaluates section visibility on every user-state emission.
        settingsViewModel.userState.observe(viewLifecycleOwner, Observer(::bindUserState))

        binding.loginSettings.settingsLoginButton.setOnClickListener {
            (requireActivity() as TGBaseActivity).onStartLoginActivity()
        }

        binding.loginSettings.subscribeButton.setOnClickListener {
            openSubscribeWall()
        }

        binding.subscribeSettings.subscribeButton.setOnClickListener {
            openSubscribeWall()
        }

        binding.profileSettings.settingsSubscribeProfile.setOnClickListener {
            requireContext().let {
                startActivity(TGProfileActivity.newIntent(it))
            }
        }

        binding.subscribeSettings.settingsSubscribeProfile.setOnClickListener {
            requireContext().let {
                startActivity(TGProfileActivity.newIntent(it))
            }
        }


        // initially set viable nightMode state to check within the callback as to whether anything changed
        nightModeEnabled = settingsManager.isNightModeEnabled

        requireActivity().setTitle(R.string.settings)

        return binding.root
    }

    override fun createNavigator(): ITGBaseNavigator? {
        return null
    }

    override fun createPropertyChangedCallback(): Observable.OnPropertyChangedCallback {
        return object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // check and update nightmode
                if (propertyId == 81) {
                    // Acts only when property id 81 changes and an activity is attached;
                    // recreation and tracking happen only if the current night-mode setting
                    // differs from the value captured in onCreateView.
                    lifecycleActivity?.let { activity ->
                        if (nightModeEnabled != settingsManager.isNightModeEnabled) {
                            TGUtils.recreateActivityWithAnimation(activity)

                            glitrApiHelper.trackDarkModeSettingChangeEvent()
                        }
                    }
                }
            }
        }
    }

    override fun getViewModel(): TGBaseArchViewModel {
        return settingsViewModel
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Setup push settings list
     */
    private fun RecyclerView.setup() {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = pushSettingsAdapter
        // Each toggle is tracked first and then forwarded to the push view model.
        pushSettingsAdapter.onToggle {
            glitrApiHelper.trackPushSettingChangeEvent()
            pushSettingsViewModel.toggle(it)
        }
    }

    private fun openSubscribeWall() {
        val openURL = Intent(Intent.ACTION_VIEW)
        // The URL comes from the bootstrap paywall config and is opened by whatever app handles
        // ACTION_VIEW for it.
        openURL.data = Uri.parse(bootstrapManager.paywallConfig.subscribeWall.settingsSubscriptionUrl)
        startActivity(openURL)
    }

    /**
     * Bind auto delete spinner
     */
    private fun TextView.bindAutoDeleteSpinner(spinner: TGSpinner) {
        // Tapping the label opens the spinner, so the text acts as its trigger.
        setOnClickListener(SpinnerClickListener(spinner))
        val values = TGAutoDelete.values()
        val context = requireContext()
        // Labels are built in enum order, which lets a selected position map straight back through
        // values[position].
        val adapter = ArrayAdapter(context,
            R.layout.item_spinner,
            values.map { getString(it.humanReadable) })
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // nothing to do
            }

            // Position 0 stores the first TGAutoDelete constant, position 1 the second, and so on.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                settingsViewModel.setHistorySetting(values[position])
            }
        }
    }

    /**
     * Click listener that fires performClick() on the attached spinner
     */
    private class SpinnerClickListener(private val spinner: TGSpinner) : View.OnClickListener {
        override fun onClick(v: View?) {
            spinner.performClick()
        }
    }

    /**
     * Show the settings sections matching the user's logged in state
     *
     * @param state The current user logged in state
     */
    private fun bindUserState(state: TGUserState) {
        val userModel = state.userModel

        // Assign bindings to views depending on the logged in state
        val isAnonymousUser = state.isLoggedIn && userModel != null && userModel.scopes != null && userModel.scopes.isEmpty()
        // The login section shows whenever the user is not logged in or userModel is null.
        binding.loginSettings.root.visibility = if (state.isLoggedIn && userModel != null) View.GONE else View.VISIBLE
        // A logged-in user with an empty scopes list sees the subscribe section; with scopes null,
        // neither the subscribe nor the profile section is shown.
        binding.subscribeSettings.root.visibility = if (state.isLoggedIn && userModel != null && userModel.scopes != null && userModel.scopes.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The profile section shows only for a logged-in user with at least one scope, so at most
        // one of the subscribe and profile sections is ever visible.
        binding.profileSettings.root.visibility =
            if (state.isLoggedIn && userModel != null && userModel.scopes != null && userModel.scopes.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Picks the email field of whichever section is visible; a user who is logged out or has
        // null scopes gets no email field.
        val emailTextView = when {
            isAnonymousUser -> binding.subscribeSettings.settingsSubscribeProfileEmail
            state.isLoggedIn && userModel != null && userModel.scopes != null && userModel.scopes.isNotEmpty() ->
                binding.profileSettings.settingsSubscribeProfileEmail
            else -> null
        }

        // Leaves the text unchanged when no section applies; otherwise sets it to the user's
        // email, or clears it if user is null.
        emailTextView?.let { it.text = userModel?.user?.email }
    }
}
