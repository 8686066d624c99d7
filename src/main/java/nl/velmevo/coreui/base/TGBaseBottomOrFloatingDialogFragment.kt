/*
 * Base dialog fragment that shows its content either as a bottom-anchored sheet or as a centred
 * floating window. onCreateDialog picks one of four themes from the dialog mode and the night-mode
 * setting. onViewCreated then sizes the window once the content view has a layout, and onStart
 * sets gravity and width on the window attributes. The mode read by all three methods comes from
 * the argument delegate, and the night-mode flag comes from the injected settings manager.
 */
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

/**
 * Base for DialogFragments that supports both bottom sheets and floating dialogs.
 */
abstract class TGBaseBottomOrFloatingDialogFragment : AppCompatDialogFragment() {

    /**
     * The fragment must be injected before onCreateDialog runs, because that method reads the
     * night-mode flag from here. A lateinit property that was never set throws when read.
     */
    @set:Inject
    lateinit var settingsManager: TGSettingsManager

    /**
     * Held through the argument delegate, defaulting to BOTTOM_SHEET. Every branch in
     * onCreateDialog, onStart and onViewCreated depends on this value.
     */
    var dialogMode: DialogMode by argument(DialogMode.BOTTOM_SHEET)

    /**
     * Pixel height the subclass wants for bottom-sheet mode. applyBottomSheetLayout caps it at a
     * dimension resource, so the larger value never wins.
     */
    abstract fun getMaxHeight(): Int

    /**
     * Sizes the window straight away if the view is laid out with no layout pending. Otherwise it
     * defers the same work to a one-shot layout listener.
     */
    private fun applyBottomSheetLayout(view: View) {
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            val topMargin =
                resources.getDimensionPixelSize(R.dimen.section_selection_floating_max_height)
            // Example: a maximum height of 900 px against a 600 px dimension gives a height of 600
            // px. This height cap reuses the floating max-height dimension.
            val height = minOf(getMaxHeight(), topMargin)

            // For bottom sheet: set full width, height based on minimum or max margin
            dialog?.window?.apply {
                // The modified attributes are assigned back through the setter so the window
                // receives the new gravity, width and height.
                attributes = attributes?.apply {
                    gravity = Gravity.BOTTOM
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    this.height = height
                }
            }
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the sizing runs only on the first
                    // layout pass after registration.
                    view.removeOnLayoutChangeListener(this)

                    val topMargin =
                        resources.getDimensionPixelSize(R.dimen.section_selection_floating_max_height)
                    val height = minOf(getMaxHeight(), topMargin)

                    // For bottom sheet: set full width, height based on minimum or max margin
                    dialog?.window?.apply {
                        attributes = attributes?.apply {
                            gravity = Gravity.BOTTOM
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                            this.height = height
                        }
                    }
                }
            })
        }
    }

    /**
     * Caps each side of the window at both a dimension resource and the view's current size.
     * Example: a 1200×800 view with 700×500 caps becomes 700×500, while a 400×300 view keeps
     * 400×300.
     */
    private fun applyFloatingLayout(view: View) {
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            val maxHeight =
                resources.getDimensionPixelSize(R.dimen.section_selection_floating_max_height)
            val maxWidth =
                resources.getDimensionPixelSize(R.dimen.section_selection_floating_max_width)
            val measuredHeight = view.height
            val measuredWidth = view.width

            val height = minOf(maxHeight, measuredHeight)
            val width = minOf(maxWidth, measuredWidth)

            // For floating: set content size and center
            dialog?.window?.apply {
                attributes = attributes?.apply {
                    gravity = Gravity.CENTER
                    this.width = width
                    this.height = height
                }
            }
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)

                    val maxHeight =
                        resources.getDimensionPixelSize(R.dimen.section_selection_floating_max_height)
                    val maxWidth =
                        resources.getDimensionPixelSize(R.dimen.section_selection_floating_max_width)
                    val measuredHeight = view.height
                    val measuredWidth = view.width

                    val height = minOf(maxHeight, measuredHeight)
                    val width = minOf(maxWidth, measuredWidth)

                    // For floating: set content size and center
                    dialog?.window?.apply {
                        attributes = attributes?.apply {
                            gravity = Gravity.CENTER
                            this.width = width
                            this.height = height
                        }
                    }
                }
            })
        }
    }

    /**
     * Edits the current attributes object in place without assigning it back. The height is set
     * only by applyBottomSheetLayout.
     */
    private fun applyBottomSheetWindow() {
        dialog?.window?.attributes?.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Only the gravity is set here. The window size comes from applyFloatingLayout.
     */
    private fun applyFloatingWindow() {
        dialog?.window?.attributes?.apply {
            gravity = Gravity.CENTER
        }
    }

    @CallSuper
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The mode and the night flag are paired so that each of the four combinations maps to its
        // own theme. All four are listed, so the else branch exists only because a when over a
        // Pair is not checked for exhaustiveness.
        return when (dialogMode to settingsManager.isNightModeEnabled()) {
            DialogMode.FLOATING to true -> AppCompatDialog(
                requireContext(), R.style.AppTheme_Floating_Night
            )
            DialogMode.FLOATING to false -> AppCompatDialog(
                requireContext(), R.style.AppTheme_Floating
            )
            DialogMode.BOTTOM_SHEET to true -> AppCompatDialog(
                requireContext(), R.style.AppTheme_Dialog_Base_Night
            )
            DialogMode.BOTTOM_SHEET to false -> AppCompatDialog(
                requireContext(), R.style.AppTheme_Dialog_Base
            )
            else -> AppCompatDialog(requireContext(), R.style.AppTheme_Floating)
        }
    }

    @CallSuper
    override fun onStart() {
        super.onStart()

        // Gravity and width are set again here at start, alongside the size applied from
        // onViewCreated.
        when (dialogMode) {
            DialogMode.FLOATING -> applyFloatingWindow()
            DialogMode.BOTTOM_SHEET -> applyBottomSheetWindow()
        }

    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sizing needs the content view, so it starts here and not in onCreateDialog.
        when (dialogMode) {
            DialogMode.FLOATING -> applyFloatingLayout(view)
            DialogMode.BOTTOM_SHEET -> applyBottomSheetLayout(view)
        }

    }
}
