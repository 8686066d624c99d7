/*
 * Shows a dialog that asks the view model for newspaper editions and keeps a progress bar visible
 * until they arrive. It then fills a selection list and marks the current edition. Tapping an item
 * passes it to the listener and closes the dialog. onAttach must resolve that listener and inject
 * the factory before onViewCreated touches the view model. The binding exists only between
 * onCreateView and onDestroyView.
 */
package nl.velmevo.newspapernew.models.ui.editions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import javax.inject.Inject
import nl.velmevo.core.extensions.formatDayNameDayNumberMonthLong
import nl.velmevo.coreui.base.DialogMode
import nl.velmevo.coreui.base.TGBaseBottomOrFloatingDialogFragment
import nl.velmevo.coreui.databinding.FragmentItemSelectionBinding
import nl.velmevo.coreui.itemSelection.OnSelectItemListener
import nl.velmevo.coreui.itemSelection.SelectableItem
import nl.velmevo.coreui.itemSelection.TGItemSelectionAdapter
import nl.velmevo.newspapernew.di.NewspaperNewComponentProvider

class NewspaperEditionsSelectionDialog: TGBaseBottomOrFloatingDialogFragment() {

    /**
     * Assigned in onAttach, so every click reaching the adapter finds it set.
     */
    lateinit var onSelectItemListener: OnSelectItemListener

    private var viewBinding: FragmentItemSelectionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while viewBinding is null.
     */
    val binding: FragmentItemSelectionBinding
        get() = viewBinding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is injected only in onAttach, so the view model must not be read before then.
     */
    val viewModel: NewspaperEditionsViewModel by viewModels { viewModelFactory }

    companion object {
        fun newInstance(mode: DialogMode = DialogMode.FLOATING) =
            NewspaperEditionsSelectionDialog().apply {
                dialogMode = mode
            }
    }

    /**
     * Built on first use, in onCreateView; each click reports the item and then dismisses the
     * dialog.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { TGItemSelectionAdapter { item ->
        onSelectItemListener.onSelect(item)
        dismiss()
    } }

    private fun setupRecyclerView(sectionsRecyclerView: RecyclerView) {
        sectionsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        sectionsRecyclerView.adapter = adapter
        sectionsRecyclerView.setHasFixedSize(true)
    }

    private fun setLogo(imageView: ImageView) {
        imageView.setImageResource(
            if (settingsManager.isNightModeEnabled()) nl.velmevo.core.R.drawable.logo_nieuws_night
            else nl.velmevo.core.R.drawable.logo_nieuws
        )
    }

    override fun getMaxHeight(): Int {
        // Parent height minus the minimum gap, e.g. 2000 px minus 200 px gives 1800 px; with no
        // parent view it starts from Int.MAX_VALUE.
        return ((view?.parent as? View)?.height ?: Int.MAX_VALUE) -
            resources.getDimensionPixelSize(nl.velmevo.coreui.R.dimen.item_selection_sheet_min_gap)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked before the activity, so it wins when both implement the
        // listener; if neither does, attaching fails.
        onSelectItemListener = when {
            parentFragment is OnSelectItemListener -> parentFragment as OnSelectItemListener
            activity is OnSelectItemListener -> activity as OnSelectItemListener
            else -> throw ClassCastException("$context must implement NewItemDialogFragment")
        }

        (context.applicationContext as NewspaperNewComponentProvider).provideNewspaperNewComponent().inject(this);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentItemSelectionBinding.inflate(inflater, container, false)
        setLogo(binding.logoImageView)
        setupRecyclerView(binding.sectionsRecyclerView)
        // The date is filled in even though it is hidden just below.
        binding.todayDateTextView.text = Date().formatDayNameDayNumberMonthLong()

        // remove date and logo
        binding.logoImageView.visibility = View.GONE
        binding.todayDateTextView.visibility = View.GONE
        binding.selectYourNewspaper.visibility = View.VISIBLE

        // Show user that we are loading the new items
        binding.progressBar.visibility = View.VISIBLE


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from keeping views after its view is gone.
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.fetchEditions()
        viewModel.editionsEvent.observe(viewLifecycleOwner) { event ->
            event.consume()?.let {
                val items = it.data as List<SelectableItem>
                // indexOfFirst gives -1 when no item has the selected edition id.
                val selectedItemIndex = items.indexOfFirst { item ->
                    item.id == viewModel.selectedEditionId()
                }
                binding.progressBar.visibility = View.GONE
                adapter.submitList(items)
                adapter.selectedPosition = selectedItemIndex
            }
        }

    }

}
