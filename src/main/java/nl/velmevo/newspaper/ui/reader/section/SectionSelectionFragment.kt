/*
 * Shows a dialog listing an issue's sections, with the issue cover, its date and a day or night
 * logo, and passes the tapped section to the activity-scoped ReaderViewModel. The starting
 * section, set by newInstance, picks the highlighted row and decides whether a tap counts as a
 * change. Observers added in onViewCreated refill the list and cover. The view model is told the
 * screen is open when the view is created and closed when it is destroyed.
 */
package nl.velmevo.newspaper.ui.reader.section

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode
import nl.velmevo.core.extensions.formatDayNameDayNumberMonthLong
import nl.velmevo.core.utils.argument
import nl.velmevo.coreui.base.DialogMode
import nl.velmevo.coreui.base.TGBaseBottomOrFloatingDialogFragment
import nl.velmevo.coreui.itemSelection.SelectableItem
import nl.velmevo.coreui.itemSelection.TGItemSelectionAdapter
import nl.velmevo.newspaper.databinding.FragmentNewspaperSectionSelectionBinding
import nl.velmevo.newspaper.di.NewspaperComponentProvider
import nl.velmevo.newspaper.glide.GlideApp
import nl.velmevo.newspaper.models.ui.NewspaperIssueWithState
import nl.velmevo.newspaper.ui.reader.ReaderViewModel

class SectionSelectionFragment : TGBaseBottomOrFloatingDialogFragment() {

    private val readerViewModel by activityViewModels<ReaderViewModel>()

    /**
     * Set by the adapter callback before dismiss(), so onDismiss can read it; it stays false when
     * the dialog closes without a tap or when the current section is tapped again.
     */
    var selectionChanged = false

    private var initialSelectedSection by argument<SelectableItem>()

    /**
     * Built on first use without synchronization, so it must only be touched from the main thread,
     * as the lifecycle callbacks here are.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        TGItemSelectionAdapter {
            readerViewModel.selectSection(it)
            // Compares with SelectableItem equality against the section the dialog opened with,
            // not against the previous tap.
            selectionChanged = (it != initialSelectedSection)
            dismiss()
        }
    }

    override fun getMaxHeight(): Int {
        // With no parent View the height falls back to Int.MAX_VALUE, leaving the cap effectively
        // unlimited; with a 2000px parent and a 200px gap the limit is 1800px.
        val height = (view?.parent as? View)?.height ?: Int.MAX_VALUE
        return height - resources.getDimensionPixelSize(nl.velmevo.coreui.R.dimen.item_selection_sheet_min_gap)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as NewspaperComponentProvider)
            .provideNewspaperComponent()
            .inject(this)
    }

    lateinit var binding: FragmentNewspaperSectionSelectionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewspaperSectionSelectionBinding.inflate(inflater, container, false).apply {
            logoImageView.bindLogo()
            sectionsRecyclerView.setupRecyclerView()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Runs before super so the view model hears of the close while the fragment still holds
        // its view.
        readerViewModel.notifySectionSelection(false)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dismissal is tracked only when no different section was picked, so a real selection is
        // not also counted as a cancel.
        if (!selectionChanged) {
            readerViewModel.trackSectionSelectionScreenDismissed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so returning to the open dialog tracks the screen again.
        readerViewModel.trackSectionSelectionScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readerViewModel.apply {
            issueWithState.observe(viewLifecycleOwner, ::issueStateChanged)
            selectableSections.observe(viewLifecycleOwner, ::selectableSectionsChanged)
        }
        readerViewModel.notifySectionSelection(true)
    }

    // =<: Extensions :>===============================================================================================

    private fun RecyclerView.setupRecyclerView() {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = this@SectionSelectionFragment.adapter
        setHasFixedSize(true)
    }

    private fun ImageView.bindLogo() {
        setImageResource(
            if (settingsManager.isNightModeEnabled()) nl.velmevo.core.R.drawable.logo_nieuws_night
            else nl.velmevo.core.R.drawable.logo_nieuws
        )
    }

    private fun issueStateChanged(issueWithState: NewspaperIssueWithState?) {
        // A null state or issue returns early and keeps the cover and date already shown.
        val issue = issueWithState?.issue ?: return

        val width = resources.getDimensionPixelSize(nl.velmevo.coreui.R.dimen.item_selection_cover_width)
        val height = resources.getDimensionPixelSize(nl.velmevo.coreui.R.dimen.item_selection_cover_height)

        // override makes Glide decode the preview at the cover's pixel size rather than at full
        // size.
        GlideApp.with(this).load(issue.preview)
            .placeholder(nl.velmevo.core.R.drawable.feed_cover_placeholder)
            .override(width, height)
            .into(binding.coverImageView)

        binding.issueDateTextView.text = issue.date.formatDayNameDayNumberMonthLong()
    }

    private fun selectableSectionsChanged(sections: List<SelectableItem>) {
        // Set before submitList so rows bound from the new list show the starting section as
        // selected.
        adapter.selectedPosition = sections.indexOf(initialSelectedSection)
        adapter.submitList(sections)
        // postOnAnimation waits for the next frame, after the list has been laid out, before
        // scrolling.
        binding.sectionsRecyclerView.postOnAnimation { scrollToSelected() }
    }

    private fun scrollToSelected() {
        binding.sectionsRecyclerView.scrollToPosition(adapter.selectedPosition)
    }

    // =<: Companion :>================================================================================================

    companion object {
        /**
         * Stores the starting section through the argument delegate and the display mode before
         * the fragment is shown.
         */
        fun newInstance(section: SelectableItem, mode: DialogMode) : SectionSelectionFragment {
            return SectionSelectionFragment().apply {
                initialSelectedSection = section
                dialogMode = mode
            }
        }
    }
}
