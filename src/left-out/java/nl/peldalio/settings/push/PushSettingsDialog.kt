/*
 * Shows the push settings sections in a dialog list. The ViewModel supplies the title and a
 * LiveData of settings, and only sections whose `dialog` flag is set are shown. Taps in the
 * adapter are passed to `viewModel.toggle`, and the refreshed list then comes back through the
 * same observation. `binding` is set in `onCreateView`, which must run before `onViewCreated`
 * reads it.
 */
package nl.peldalio.settings.push

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import nl.peldalio.R
import nl.peldalio.databinding.FragmentPushsettingsDialogBinding
import nl.peldalio.extensions.lazyAndroid

class PushSettingsDialog : DialogFragment() {

    private lateinit var binding: FragmentPushsettingsDialogBinding

    private val viewModelLazy = lazyAndroid { ViewModelProviders.of(this).get(PushSettingsViewModel::class.java) }
    private val viewModel get() = viewModelLazy.value

    private val adapter = PushSettingsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pushsettings_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A transparent window background leaves only the inflated layout's own drawing visible
        // around the content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        with(binding.settings) {
            title.text = viewModel.dialogTitle

            pushSettingsList.layoutManager = LinearLayoutManager(context)
            pushSettingsList.adapter = adapter

            closeButton.setOnClickListener { dismiss() }
        }

        // The adapter's list is not changed here; the new state arrives through the `settings`
        // observer below.
        adapter.onToggle { viewModel.toggle(it) }

        // Tying the observer to `viewLifecycleOwner` stops list submissions once the dialog's view
        // is destroyed.
        viewModel.settings.observe(viewLifecycleOwner) { settings ->
            adapter.submitList(settings.sections.filter { it.dialog })
        }
    }

}
