/*
 * Each radio button forwards to the view model or to a copy dialog, and the view model's LiveData
 * feeds back the checked flavor, the progress bar and one-shot events. The view model drives
 * events such as restart, failure toast and dismiss through handleEvent. The binding lives only
 * between onCreateView and onDestroyView, and anything async checks that the dialog is still
 * attached.
 */
package nl.velmevo.info.ui.about.flavorselection

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.urbanairship.UAirship
import javax.inject.Inject
import nl.velmevo.core.models.Flavor
import nl.velmevo.core.utils.ViewModelFactory
import nl.velmevo.info.R
import nl.velmevo.info.databinding.DialogFlavorSelectionBinding
import nl.velmevo.info.di.InfoComponentProvider
import nl.velmevo.info.ui.about.flavorselection.FlavorSelectionViewModel.FlavorEvent

/**
 * Debug menu: switch between production, acceptance and draft, open the local remote-config
 * overrides, refresh the remote config, or copy the Firebase token.
 */
class FlavorSelectionDialog : AppCompatDialogFragment(), CopyableTextDialog.OnButtonClick {

    /**
     * Injected in onAttach, before the lazy view model can read it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var binding: DialogFlavorSelectionBinding? = null

    /**
     * NONE skips locking; the view model is only reached from main-thread callbacks.
     */
    private val viewModel: FlavorSelectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[FlavorSelectionViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        (context.applicationContext as InfoComponentProvider).provideInfoComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window lets the layout's own background and shape show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return DialogFlavorSelectionBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is null only after onDestroyView; the local copy keeps the listeners below
        // null-free.
        val binding = binding ?: return
        binding.radioProduction.setOnClickListener { viewModel.selectFlavor(Flavor.PRODUCTION) }
        binding.radioAcceptance.setOnClickListener { viewModel.selectFlavor(Flavor.ACCEPTANCE) }
        binding.radioDraft.setOnClickListener { viewModel.selectFlavor(Flavor.DRAFT) }
        binding.radioLocalSettings.setOnClickListener { viewModel.openLocalSettings() }
        binding.radioRefreshRemoteConfig.setOnClickListener { viewModel.refreshRemoteConfig() }
        binding.radioFirebaseToken.setOnClickListener { showFirebaseToken() }
        binding.radioChannelId.setOnClickListener {
            // A null channel id is shown as an empty string.
            CopyableTextDialog.newInstance(binding.radioChannelId.text.toString(), UAirship.shared().channel.id.orEmpty())
                .show(childFragmentManager, COPYABLE_TAG)
        }

        // Any flavor other than acceptance or draft checks the production button.
        viewModel.flavor.observe(viewLifecycleOwner) { flavor ->
            binding.radioFlavor.check(
                when (flavor) {
                    Flavor.ACCEPTANCE -> binding.radioAcceptance.id
                    Flavor.DRAFT -> binding.radioDraft.id
                    else -> binding.radioProduction.id
                }
            )
        }
        viewModel.inProgress.observe(viewLifecycleOwner) { inProgress ->
            binding.flavorProgress.visibility = if (inProgress) View.VISIBLE else View.GONE
        }
        // consume() yields the data once, so a redelivered event after a configuration change is
        // not handled twice.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            event.consume()?.data?.let(::handleEvent)
        }
    }

    private fun handleEvent(event: FlavorEvent) {
        when (event) {
            is FlavorEvent.RestartApp -> event.route.present(requireActivity())
            is FlavorEvent.SwitchFailed ->
                Toast.makeText(requireContext(), R.string.flavor_switch_failed, Toast.LENGTH_LONG).show()
            is FlavorEvent.OpenLocalSettings -> {
                // The local settings screen is presented first, then this dialog is closed.
                event.route.present(requireActivity())
                dismiss()
            }
            is FlavorEvent.RemoteConfigRefreshed -> dismiss()
        }
    }

    private fun showFirebaseToken() {
        val title = binding?.radioFirebaseToken?.text?.toString().orEmpty()
        // The token arrives asynchronously; the isAdded check skips the copy dialog if this dialog
        // was dismissed in the meantime.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            if (isAdded) CopyableTextDialog.newInstance(title, token).show(childFragmentManager, COPYABLE_TAG)
        }
    }

    /**
     * Called back by the CopyableTextDialog, closing this dialog along with it.
     */
    override fun onClick() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not held while the fragment lives on.
        binding = null
    }

    private companion object {
        const val COPYABLE_TAG = "copyable_text"
    }
}
