/*
 * Wraps a Material bottom sheet dialog around an inflated layout. The answered flag is shared by
 * the OK handler and the dismiss listener and decides which callback runs. Callers construct the
 * sheet and then call show.
 */
package nl.velmevo.eeaAlternativeBilling

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import nl.velmevo.eeaAlternativeBilling.databinding.BottomSheetEeaBinding

/**
 * Notice shown to users in the EEA before they leave the app to subscribe outside Google Play
 * billing. OK continues, dismissing the sheet in any other way cancels; the info button shows the
 * longer explanation. Exactly one of the two callbacks runs.
 */
class EeaBottomSheet(
    activity: Activity,
    private val onContinue: () -> Unit,
    private val onCancel: () -> Unit,
) {
    private val dialog = BottomSheetDialog(activity)
    private val binding = BottomSheetEeaBinding.inflate(LayoutInflater.from(activity))
    private var answered = false

    init {
        // The explanation starts hidden; each tap on the info button flips it between GONE and
        // VISIBLE.
        binding.sheetInfo.visibility = View.GONE
        binding.sheetButtonInfo.setOnClickListener {
            binding.sheetInfo.visibility = if (binding.sheetInfo.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.sheetButtonOk.setOnClickListener {
            // The flag is set before dismissing because the dismissal also reaches the dismiss
            // listener below, which would otherwise report a cancel as well.
            answered = true
            dialog.dismiss()
            onContinue()
        }
        // Every dismissal passes through here, including one caused by calling dismiss() from
        // code. Without a prior OK it counts as a cancel.
        dialog.setOnDismissListener {
            if (!answered) {
                answered = true
                onCancel()
            }
        }
        dialog.setContentView(binding.root)
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
