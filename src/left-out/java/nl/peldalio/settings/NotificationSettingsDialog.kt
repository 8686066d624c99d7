package nl.peldalio.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import nl.velmevo.core.utils.ViewModelFactory
import nl.peldalio.TGApplication
import nl.peldalio.databinding.DialogNotificationSettingsBinding

/**
 * Lets the user switch push categories on and off.
 */
class NotificationSettingsDialog : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: NotificationSettingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[NotificationSettingsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        TGApplication.component(requireContext().applicationContext).inject(this)
        val binding = DialogNotificationSettingsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val settingsView = binding.notificationSettings
        settingsView.setCloseButtonClickListener { dismiss() }
        settingsView.setPushNotificationToggledListener { viewModel.toggleNotification(it) }
        viewModel.notificationSettings.observe(viewLifecycleOwner, Observer { settings ->
            settingsView.setNotificationSettings(settings, isDialog = true)
        })
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.onDialogShown()
    }

    companion object {
        const val TAG = "NotificationSettingsDialog"

        @JvmStatic
        fun newInstance() = NotificationSettingsDialog()
    }
}
