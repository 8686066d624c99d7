/*
 * A bottom or floating dialog where the reader picks a newspaper section, backed by the reader
 * view model it shares with the activity. Once its view exists, it observes the current issue to
 * draw the cover and date. It also observes the selectable sections, preselecting the initially
 * given one and scrolling to it. Tapping a row passes the choice to the view model and dismisses
 * the dialog. The view model is told the picker is open in onViewCreated and closed in
 * onDestroyView.
 */
package nl.peldalio.newspaper.ui.reader.section

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.databinding.FragmentNewspaperSectionSelectionBinding
import nl.peldalio.newspaper.extensions.formatDayNameDayNumberMonthLong
import nl.peldalio.newspaper.glide.GlideApp
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueWithState
import nl.peldalio.newspaper.ui.base.DialogMode
import nl.peldalio.newspaper.ui.base.TGBaseBottomOrFloatingDialogFragment
import nl.peldalio.newspaper.ui.reader.TGReaderViewModel
import nl.peldalio.newspaper.utils.argument

class TGSectionSelectionFragment : TGBaseBottomOrFloatingDialogFragment() {

    companion object {
        /**
         * Sets the section the list opens on and the dialog mode before the fragment is shown.
         */
        fun newInstance(section: TGSelectableItem, mode: DialogMode): TGSectionSelectionFragment {
            return TGSectionSelectionFragment().apply {
                initialSelectedSection = section
                setDialogMode(mode)
            }
        }
    }

    // region Variables
    // region Private

    private val viewModel: TGReaderViewModel by activityViewModels()

    /**
     * LazyThreadSafetyMode.NONE skips locking, and the adapter is first created during
     * onCreateView while the list is being set up.
     */
    private val sectionAdapter: TGItemSelectionAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TGItemSelectionAdapter(sectionClickListener = {
            viewModel.selectSection(it)
            dismiss()
        })
    }
    /**
     * Matched against each emitted list by data class equality, so both id and name must be equal.
     */
    private var initialSelectedSection: TGSelectableItem by argument()
    private lateinit var binding: FragmentNewspaperSectionSelectionBinding

    /**
     * Caps the sheet at the parent view's height minus a minimum gap. For example, a 1200 px
     * parent with an 80 px gap gives 1120 px. With no parent yet, the cap is Int.MAX_VALUE minus
     * the gap.
     */
    override val maxHeight: Int
        get() {
            val upperMenuHeight = (view?.parent as? View)?.height ?: Int.MAX_VALUE
            val margin = resources.getDimensionPixelSize(R.dimen.section_selection_sheet_min_gap)
            return upperMenuHeight - margin
        }

    // endregion
    // endregion

    // region Lifecycle
    // region Overrides

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Dependencies are injected before the base class builds the dialog.
        TGApplication.newspaperComponent(requireContext()).inject(this)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The list is set up during inflation, so sectionAdapter exists before the observers in
        // onViewCreated call showSections.
        binding = FragmentNewspaperSectionSelectionBinding.inflate(inflater, container, false).apply {
            // Binds this fragment to the layout's data binding variable
            setVariable(79, this@TGSectionSelectionFragment)
            applyLogo(logoImageView)
            setupRecyclerView(sectionsRecyclerView)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Pairs with notifySectionSelection(true) in onViewCreated, so the flag is cleared
        // whenever the view is torn down, including the dismissal after a click.
        viewModel.notifySectionSelection(false)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.issueWithState.observe(viewLifecycleOwner) { showIssue(it) }
        viewModel.selectableSections.observe(viewLifecycleOwner) { showSections(it) }
        // The observers are attached first, and the view model is then told the picker is open.
        viewModel.notifySectionSelection(true)
    }
    // endregion
    // endregion

    // region Private
    // region Individual calls

    private fun applyLogo(view: ImageView) {
        // Chooses the night variant of the logo when night mode is enabled.
        val iconResource = if (getSettingsManager().isNightModeEnabled()) {
            R.drawable.logo_nieuws_night
        } else {
            R.drawable.logo_nieuws
        }
        view.setImageResource(iconResource)
    }

    private fun showIssue(issueWithState: TGNewspaperIssueWithState?) {
        // A null state or null issue leaves the cover and date unchanged.
        val issue = issueWithState?.issue ?: return

        val coverWidth = resources.getDimensionPixelSize(R.dimen.section_selection_cover_width)
        val coverHeight = resources.getDimensionPixelSize(R.dimen.section_selection_cover_height)

        // Loads the preview at the fixed cover size, showing the placeholder until the image
        // arrives.
        GlideApp.with(this)
            .load(issue.preview)
            .placeholder(R.drawable.feed_cover_placeholder)
            .override(coverWidth, coverHeight)
            .into(binding.coverImageView)
        binding.issueDateTextView.text = issue.date.formatDayNameDayNumberMonthLong()
    }

    private fun setupRecyclerView(view: RecyclerView) {
        with(view) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = sectionAdapter
            // Lets the RecyclerView skip relayout when item changes leave its own size unchanged.
            setHasFixedSize(true)
        }
    }

    private fun showSections(list: List<TGSelectableItem>) {
        // indexOf returns -1 when the initial section is missing, which equals
        // RecyclerView.NO_POSITION, so no row is highlighted.
        sectionAdapter.selectedPosition = list.indexOf(initialSelectedSection)
        sectionAdapter.submitList(list)
        // Posted to the next animation frame so the submitted list can be laid out before
        // scrolling.
        binding.sectionsRecyclerView.postOnAnimation {
            binding.sectionsRecyclerView.scrollToPosition(sectionAdapter.selectedPosition)
        }
    }

    // endregion
    // endregion
}
