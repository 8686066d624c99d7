/*
 * Shows a transparent, wrap-content dialog with one radio button per flavor and keeps it in step
 * with TGFlavorSelectionViewModel both ways: user checks go to setFlavor, and the observed flavor
 * checks the matching button. The view model's selection events decide the outcome, with
 * ResetApplication starting the splash activity and FlavorSelectionSuccessful closing the dialog.
 */
package nl.peldalio.about

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import nl.peldalio.R
import nl.peldalio.databinding.DialogFlavorSelectionBinding
import nl.peldalio.settings.TGFlavor
import nl.peldalio.splash.TGSplashActivity

class TGFlavorSelectionDialog : AppCompatDialogFragment() {

    private lateinit var binding: DialogFlavorSelectionBinding

    private val viewModelLazy = viewModels<TGFlavorSelectionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val binding = DialogFlavorSelectionBinding.inflate(inflater, container, false)

        // BR id of the layout variable that holds this dialog
        binding.setVariable(79, this)

        // Ids other than the three flavor buttons, such as -1 when the group is cleared, are
        // ignored.
        binding.radioFlavor.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId) {
                R.id.radio_production -> flavorSelectionViewModel.setFlavor(TGFlavor.PRODUCTION)
                R.id.radio_draft -> flavorSelectionViewModel.setFlavor(TGFlavor.DRAFT)
                R.id.radio_acceptance -> flavorSelectionViewModel.setFlavor(TGFlavor.ACCEPTANCE)
            }
        }

        flavorSelectionViewModel.flavor.observe(viewLifecycleOwner, Observer {
            when(it) {
                // Checking a button here fires the group listener above when the checked button
                // changes, passing the same flavor back to setFlavor.
                TGFlavor.PRODUCTION -> binding.radioProduction.isChecked = true
                TGFlavor.DRAFT -> binding.radioDraft.isChecked = true
                TGFlavor.ACCEPTANCE -> binding.radioAcceptance.isChecked = true
            }
        })

        flavorSelectionViewModel.flavorSelectionEvent.observe(viewLifecycleOwner, Observer {
            // Reads data without consume(), so a newly attached view acts on whatever event the
            // LiveData currently holds.
            val selectState = it.data as TGFlavorSelectionEvent
            if (selectState == TGFlavorSelectionEvent.ResetApplication) {
                // Unlike the success case, the dialog is not dismissed here.
                val intent = TGSplashActivity.newIntent(context, true)
                startActivity(intent)
            } else if (selectState == TGFlavorSelectionEvent.FlavorSelectionSuccessful) {
                dismiss()
            }
        })

        // Also kept in the field so the binding stays reachable after this method returns.
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val flavorSelectionViewModel: TGFlavorSelectionViewModel
        get() = viewModelLazy.value

}
