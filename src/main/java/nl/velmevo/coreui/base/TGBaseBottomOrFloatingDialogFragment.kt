package nl.velmevo.coreui.base

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.ViewCompat
import javax.inject.Inject
import nl.velmevo.core.R
import nl.velmevo.core.utils.argument
import nl.velmevo.domain.settings.TGSettingsManager
import nl.velmevo.coreui.R as CoreUiR

/**
 * Base for DialogFragments that are shown either as a bottom sheet or as a floating dialog.
 */
abstract class TGBaseBottomOrFloatingDialogFragment : AppCompatDialogFragment() {

    /**
     * Must be injected before onCreateDialog runs, because that method reads night mode from it.
     */
    @set:Inject
    lateinit var settingsManager: TGSettingsManager

    /**
     * Stored through the argument delegate and defaults to BOTTOM_SHEET when it has not been set.
     */
    var dialogMode: DialogMode by argument(DialogMode.BOTTOM_SHEET)

    /**
     * In pixels. In bottom-sheet mode the smaller of this value and the floating max height wins.
     */
    abstract fun getMaxHeight(): Int

    private fun applyLayout(view: View) {
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            resizeWindow(view)
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removed first so this runs once; resizing the window lays the view out again.
                    v.removeOnLayoutChangeListener(this)
                    resizeWindow(v)
                }
            })
        }
    }

    private fun resizeWindow(view: View) {
        val maxHeight = resources.getDimensionPixelSize(CoreUiR.dimen.section_selection_floating_max_height)
        dialog?.window?.apply {
            attributes = attributes?.apply {
                when (dialogMode) {
                    DialogMode.BOTTOM_SHEET -> {
                        gravity = Gravity.BOTTOM
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = minOf(getMaxHeight(), maxHeight)
                    }
                    DialogMode.FLOATING -> {
                        val maxWidth = resources.getDimensionPixelSize(CoreUiR.dimen.section_selection_floating_max_width)
                        gravity = Gravity.CENTER
                        width = minOf(maxWidth, view.width)
                        height = minOf(maxHeight, view.height)
                    }
                }
            }
        }
    }

    @CallSuper
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val night = settingsManager.isNightModeEnabled
        val theme = when (dialogMode) {
            DialogMode.FLOATING -> if (night) R.style.AppTheme_Floating_Night else R.style.AppTheme_Floating
            DialogMode.BOTTOM_SHEET -> if (night) R.style.AppTheme_Dialog_Base_Night else R.style.AppTheme_Dialog_Base
        }
        return AppCompatDialog(requireContext(), theme)
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.apply {
            when (dialogMode) {
                DialogMode.FLOATING -> gravity = Gravity.CENTER
                DialogMode.BOTTOM_SHEET -> {
                    gravity = Gravity.BOTTOM
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyLayout(view)
    }
}
