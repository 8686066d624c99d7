/*
 * Shows a dialog, floating or bottom sheet according to DialogMode, that lists selectable items
 * with the starting one highlighted. It also shows a logo matching night mode and today's date.
 * The host activity must implement OnSelectItemListener, which onAttach captures. A tap in the
 * list reports the item to that listener and then dismisses the dialog. The items and the starting
 * selection are set in newInstance through argument() delegates before the fragment is shown.
 */
package nl.peldalio.info

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.databinding.FragmentItemSelectionBinding
import nl.peldalio.newspaper.extensions.formatDayNameDayNumberMonthLong
import nl.peldalio.newspaper.ui.base.DialogMode
import nl.peldalio.newspaper.ui.base.TGBaseBottomOrFloatingDialogFragment
import nl.peldalio.newspaper.ui.reader.section.TGItemSelectionAdapter
import nl.peldalio.newspaper.ui.reader.section.TGSelectableItem
import nl.peldalio.newspaper.utils.argument

class TGItemSelectionDialogFragment : TGBaseBottomOrFloatingDialogFragment() {

    /**
     * Caps the dialog at the parent's height minus a minimum gap: a 1600px parent and a 200px gap
     * give 1400px. Without a view or parent, the calculation starts from Int.MAX_VALUE.
     */
    override fun getMaxHeight(): Int {
        val parentHeight =
            (view?.parent as? View)?.height ?: Int.MAX_VALUE
        val minGap = resources.getDimensionPixelSize(R.dimen.section_selection_sheet_min_gap)
        return parentHeight - minGap
    }

    /**
     * Created on first use, with no locking, when setupRecyclerView first reads it.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        TGItemSelectionAdapter { selectedItem ->
            onSelectItemListener.onSelect(selectedItem)
            dismiss()
        }
    }

    private var initialSelectedItem: TGSelectableItem by argument()
    private var selectableItems: List<TGSelectableItem> by argument()
    private lateinit var onSelectItemListener: OnSelectItemListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host context must implement OnSelectItemListener; a failed cast is rethrown with
            // a message that includes the context.
            onSelectItemListener = context as OnSelectItemListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement NewItemDialogFragment")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injects dependencies before the base class builds the dialog.
        TGApplication.newspaperComponent(requireContext()).inject(this)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentItemSelectionBinding.inflate(inflater, container, false)
        // data binding variable id that receives this fragment
        binding.setVariable(79, this)
        updateLogo(binding.logoImageView)
        setupRecyclerView(binding.sectionsRecyclerView)
        binding.todayDateTextView.text = Date().formatDayNameDayNumberMonthLong()
        return binding.root
    }

    private fun setupRecyclerView(view: RecyclerView) {
        view.layoutManager = LinearLayoutManager(requireContext())
        view.adapter = adapter
        view.setHasFixedSize(true)
        adapter.submitList(selectableItems)
        // indexOf gives -1 when the starting item is not in the list.
        adapter.selectedPosition = selectableItems.indexOf(initialSelectedItem)
    }

    private fun updateLogo(view: ImageView) {
        val logoResId =
            if (settingsManager.isNightModeEnabled) R.drawable.logo_nieuws_night else R.drawable.logo_nieuws
        view.setImageResource(logoResId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnSelectItemListener {
        fun onSelect(selectedItem: TGSelectableItem)
    }

    companion object {
        fun newInstance(dialogMode: DialogMode, selectedItem: TGSelectableItem, items: List<TGSelectableItem>) =
            TGItemSelectionDialogFragment().apply {
                initialSelectedItem = selectedItem
                setDialogMode(dialogMode)
                selectableItems = items
            }
    }
}
