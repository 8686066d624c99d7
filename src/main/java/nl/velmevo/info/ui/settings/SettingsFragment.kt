/*
 * Binds the settings screen's view cards to SettingsViewModel. Each control sends its changes to
 * the view model, and LiveData observers push stored settings, notification settings, user state
 * and progress back into the views. Which account card shows depends on both userState and
 * showSubscribe, so a change to either reruns showUserState. Inbox messages are drawn in a
 * ComposeView inside the same layout and open a detail activity when tapped. The binding lives
 * from onCreateView to onDestroyView, and observers use viewLifecycleOwner so they stop with the
 * view.
 */
package nl.velmevo.info.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import nl.velmevo.core.models.AutoDelete
import nl.velmevo.core.utils.ViewModelFactory
import nl.velmevo.coreui.compose.AppTheme
import nl.velmevo.coreui.compose.getDimens
import nl.velmevo.coreui.compose.heading2
import nl.velmevo.coreui.compose.timestamp
import nl.velmevo.coreui.compose.titleDefault
import nl.velmevo.domain.models.UserState
import nl.velmevo.info.R
import nl.velmevo.info.databinding.FragmentSettingsBinding
import nl.velmevo.info.di.InfoComponentProvider
import nl.velmevo.info.ui.settings.messages.SettingsMessageDetailActivity

/**
 * Font size, night mode, newspaper downloads, push segments, account and inbox messages.
 */
class SettingsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var binding: FragmentSettingsBinding? = null

    /**
     * No lock is needed, because the view model is read only from lifecycle callbacks and
     * listeners on the main thread.
     */
    private val viewModel: SettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        (context.applicationContext as InfoComponentProvider).provideInfoComponent().inject(this)
        // Injection above sets viewModelFactory before the lazy viewModel is first read in
        // onViewCreated.
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSettingsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // NEVER is left out of the spinner, so spinner positions index this list, not
        // AutoDelete.values().
        val autoDeleteValues = AutoDelete.values().toList() - AutoDelete.NEVER

        binding.fontSettings.fontSizeSelection.onFontScaleSelected = viewModel::setFontScale
        // The initial state is set before the listener is attached, so it is not sent back to the
        // view model.
        binding.nightmodeSettings.nightmodeSwitch.isChecked = viewModel.isNightModeEnabled
        binding.nightmodeSettings.nightmodeSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.setNightModeEnabled(checked)
        }
        binding.newspaperSettings.downloadOnMobileDataSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.setDownloadOnMobileDataEnabled(checked)
        }
        binding.newspaperSettings.settingsAutoDeleteSpinner.setItems(autoDeleteValues.map {
            getString(when (it) {
                AutoDelete.ONE_WEEK -> R.string.auto_delete_option_one_week
                AutoDelete.TWO_WEEKS -> R.string.auto_delete_option_two_weeks
                AutoDelete.ONE_MONTH -> R.string.auto_delete_option_one_month
                // A when used as a value must cover every constant, hence this branch even though
                // NEVER is not in the list.
                AutoDelete.NEVER -> R.string.auto_delete_option_never
            })
        }, 0) { position -> viewModel.setAutoDelete(autoDeleteValues[position]) }
        binding.notificationsSettings.setPushNotificationToggledListener(viewModel::toggleNotification)

        binding.loginSettings.settingsLoginButton.setOnClickListener {
            viewModel.login(requireActivity(), binding.loginSettings.settingsLoginButton.text.toString())
        }
        // The register button may be missing from the login card layout; in that case no listener
        // is set.
        binding.loginSettings.root.findViewById<TextView>(R.id.settings_register_button)?.setOnClickListener { button ->
            viewModel.register(requireActivity(), (button as TextView).text.toString())
        }
        binding.loginSettings.subscribeButton.setOnClickListener {
            viewModel.subscribe(requireActivity(), binding.loginSettings.subscribeButton.text.toString())
        }
        // Both subscribe buttons call subscribe, each with its own label, and the two profile
        // buttons below both call openProfile.
        binding.subscribeSettings.subscribeButton.setOnClickListener {
            viewModel.subscribe(requireActivity(), binding.subscribeSettings.subscribeButton.text.toString())
        }
        binding.profileSettings.settingsSubscribeProfileButton.setOnClickListener { viewModel.openProfile(requireActivity()) }
        binding.subscribeSettings.settingsSubscribeProfileButton.setOnClickListener { viewModel.openProfile(requireActivity()) }

        viewModel.settings.observe(viewLifecycleOwner) { settings ->
            binding.fontSettings.fontSizeSelection.setFontScale(settings.fontScale)
            // Setting isChecked runs the listener only when the value changes, and the listener
            // then writes the same value back to the view model.
            binding.nightmodeSettings.nightmodeSwitch.isChecked = settings.nightModeEnabled
            binding.newspaperSettings.downloadOnMobileDataSwitch.isChecked = settings.downloadOnMobileDataEnabled
            // For NEVER, indexOf gives -1, because NEVER is not in the list.
            binding.newspaperSettings.settingsAutoDeleteSpinner.select(autoDeleteValues.indexOf(settings.autoDelete))
        }
        viewModel.notificationSettings.observe(viewLifecycleOwner) { notificationSettings ->
            binding.notificationsSettings.setNotificationSettings(notificationSettings, false)
        }
        viewModel.userState.observe(viewLifecycleOwner) { showUserState(it) }
        // Card visibility depends on both values, so a showSubscribe change reruns showUserState
        // with the current user state; before any user state exists, it does nothing.
        viewModel.showSubscribe.observe(viewLifecycleOwner) { viewModel.userState.value?.let(::showUserState) }
        viewModel.subscribeInProgress.observe(viewLifecycleOwner) { inProgress ->
            val visibility = if (inProgress) View.VISIBLE else View.GONE
            binding.loginSettings.subscribeProgressBar.visibility = visibility
            // The progress bars on both cards follow the same flag.
            binding.subscribeSettings.subscribeProgressBar.visibility = visibility
        }
        setUpMessages()
    }

    /**
     * Logged out: the login card. Logged in without a subscription: the subscribe card (when
     * subscribing is offered). Subscribed: the profile card. The subscribe and profile cards show
     * the user's e-mail.
     */
    private fun showUserState(userState: UserState) {
        val binding = binding ?: return
        // Example: UserNotSubscribed with showSubscribe false hides all three cards.
        // UserNotLoggedIn shows the login card, and its subscribe button still depends on
        // showSubscribe alone.
        val showSubscribe = viewModel.showSubscribe.value == true
        binding.loginSettings.root.visibility = if (userState is UserState.UserNotLoggedIn) View.VISIBLE else View.GONE
        binding.loginSettings.subscribeButton.visibility = if (showSubscribe) View.VISIBLE else View.GONE
        binding.subscribeSettings.root.visibility =
            if (userState is UserState.UserNotSubscribed && showSubscribe) View.VISIBLE else View.GONE
        binding.profileSettings.root.visibility = if (userState is UserState.UserSubscribed) View.VISIBLE else View.GONE
        // For any other state the cast gives null, which clears the e-mail text.
        binding.subscribeSettings.settingsSubscribeProfileEmail.text = (userState as? UserState.UserNotSubscribed)?.userModel?.email
        binding.profileSettings.settingsSubscribeProfileEmail.text = (userState as? UserState.UserSubscribed)?.userModel?.email
    }

    private fun setUpMessages() {
        val composeView = binding?.composeView ?: return
        // The composition is disposed with the fragment's view lifecycle, not when the view
        // detaches from the window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            AppTheme {
                val messages by viewModel.inboxMessages.observeAsState(emptyList())
                // When there are no messages nothing is drawn, not even the title.
                if (messages.isNotEmpty()) {
                    Column(modifier = Modifier.fillMaxWidth().padding(getDimens().spacing_16)) {
                        Text(stringResource(R.string.settings_messages_title), style = heading2)
                        messages.forEach { message ->
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // clickable comes before padding, so the tap area includes
                                        // the vertical padding.
                                        startActivity(SettingsMessageDetailActivity.newIntent(requireContext(), message.id))
                                    }
                                    .padding(vertical = getDimens().spacing_8)
                            ) {
                                // Unread messages use the titleDefault style and read ones use the
                                // timestamp style.
                                Text(message.subject, style = if (message.isRead) timestamp else titleDefault)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen counts as a screen view.
        viewModel.trackScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, and dropping the binding releases the destroyed view
        // hierarchy.
        binding = null
    }
}
