/*
 * Shows a list of SelectableItem entries in a bottom or floating dialog. It reports the tapped
 * item to the parent fragment or activity and then dismisses itself. newInstance stores the items,
 * the initial index, the mode and the type. onAttach resolves the listener, onCreateDialog injects
 * dependencies, and onCreateView builds the list. The type picks a header: the logo and today's
 * date for DEFAULT, or a select-your-newspaper label for SELECT_NEWSPAPER.
 */
package nl.velmevo.coreui.itemSelection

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
import nl.velmevo.core.extensions.formatDayNameDayNumberMonthLong
import nl.velmevo.core.utils.argument
import nl.velmevo.coreui.base.DialogMode
import nl.velmevo.coreui.base.TGBaseBottomOrFloatingDialogFragment
import nl.velmevo.coreui.databinding.FragmentItemSelectionBinding
import nl.velmevo.coreui.di.CoreUiComponentProvider
import nl.velmevo.coreui.R
import nl.velmevo.core.R as CoreR

class ItemSelectionDialogFragment : TGBaseBottomOrFloatingDialogFragment() {

    private var indexInitialSelectedItem: Int by argument()

    private var selectableItems: MutableList<SelectableItem> by argument()

    /**
     * Set in onAttach, so the adapter's click callback can use it without a null check.
     */
    lateinit var onSelectItemListener: OnSelectItemListener

    var type: Type by argument(Type.DEFAULT)

    /**
     * Each click calls the listener with the tapped item and then closes the dialog.
     */
    val adapter: TGItemSelectionAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TGItemSelectionAdapter {
            onSelectItemListener.onSelect(it)
            dismiss()
        }
    }

    companion object {
        fun newInstance(
            mode: DialogMode,
            selectedItem: SelectableItem?,
            items: MutableList<SelectableItem>,
            type: Type,
        ) = ItemSelectionDialogFragment().apply {
            // indexOf gives -1 when selectedItem is null or not in the list, and that -1 becomes
            // the adapter's selectedPosition.
            val indexInitialSelectedItem = items.indexOf(selectedItem)
            this.indexInitialSelectedItem = indexInitialSelectedItem
            dialogMode = mode
            selectableItems = items
            this.type = type
        }
    }

    private fun setupRecyclerView(sectionsRecyclerView: RecyclerView) {
        sectionsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        sectionsRecyclerView.adapter = adapter
        sectionsRecyclerView.setHasFixedSize(true)
        adapter.submitList(selectableItems)
        // Set after submitList so the initial highlight refers to the list that was just given.
        adapter.selectedPosition = indexInitialSelectedItem
    }

    /**
     * The night or day logo is chosen from the settings at the moment the view is built.
     */
    private fun bindLogo(logoImageView: ImageView) = logoImageView.setImageResource(
        if (settingsManager.isNightModeEnabled) CoreR.drawable.logo_nieuws_night else CoreR.drawable.logo_nieuws
    )

    /**
     * Leaves a fixed gap above the sheet within the parent's height. With no parent view,
     * Int.MAX_VALUE minus the gap is used, which works as no real limit.
     */
    override fun getMaxHeight(): Int {
        return ((view?.parent as? View)?.height
            ?: Int.MAX_VALUE) - resources.getDimensionPixelSize(R.dimen.item_selection_sheet_min_gap)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment is checked first, so it takes priority over the activity when both
        // implement the listener. If neither does, attaching throws.
        onSelectItemListener = when {
            parentFragment is OnSelectItemListener -> parentFragment as OnSelectItemListener
            activity is OnSelectItemListener -> activity as OnSelectItemListener
            else -> throw ClassCastException("$context must implement NewItemDialogFragment")
        }
    }

    /**
     * Injection runs before super.onCreateDialog, and the dialog is created before onCreateView,
     * so injected members are ready when the view is built.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        (requireActivity().applicationContext as CoreUiComponentProvider).provideCoreUiComponent()
            .inject(this)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentItemSelectionBinding.inflate(inflater, container, false)
        bindLogo(binding.logoImageView)
        setupRecyclerView(binding.sectionsRecyclerView) //sets the adapter
        // Always shows the current date, even though SELECT_NEWSPAPER then hides it.
        binding.todayDateTextView.text = Date().formatDayNameDayNumberMonthLong()
        when (type) {
            Type.DEFAULT -> with(binding) {
                logoImageView.visibility = View.VISIBLE
                todayDateTextView.visibility = View.VISIBLE
                selectYourNewspaper.visibility = View.GONE

            }
            Type.SELECT_NEWSPAPER -> with(binding) {
                logoImageView.visibility = View.GONE
                todayDateTextView.visibility = View.GONE
                selectYourNewspaper.visibility = View.VISIBLE
            }
        }
        return binding.root
    }

    enum class Type {
        DEFAULT,
        SELECT_NEWSPAPER
    }
}
