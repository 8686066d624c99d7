/*
 * Shows the newsstand as a grid of newspaper issues plus a highlighted issue, fed by
 * TGNewsstandViewModel through LiveData that onCreateView observes. Clicks in both adapters go to
 * the view model, which answers with one-shot events. handleEvent turns those events into the
 * reader or access screen, confirmation dialogs or the download path. Downloads pass through
 * handleDownloadNewspaper and then downloadIssue, which asks before using mobile data unless the
 * user has allowed it. Delete mode is toggled from the host activity's toolbar icon and handed to
 * the list adapter together with the currently visible item range.
 */
package nl.peldalio.newspaper.ui.newsstand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import nl.peldalio.BR
import nl.peldalio.R
import nl.peldalio.architecture.view.TGBaseLifeCycleFragment
import nl.peldalio.databinding.FragmentNewsstandBinding
import nl.peldalio.main.TGMainTabsActivity
import nl.peldalio.main.TGMainTabsFragment
import nl.peldalio.newspaper.extensions.getVisibleItemRange
import nl.peldalio.newspaper.extensions.isDeviceOnMobileConnection
import nl.peldalio.newspaper.extensions.isLandscape
import nl.peldalio.newspaper.extensions.isTablet
import nl.peldalio.newspaper.extensions.asErrorMessage
import nl.peldalio.newspaper.extensions.showDialog
import nl.peldalio.newspaper.models.content.TGNewspaperUserAccess
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueState
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueWithState
import nl.peldalio.newspaper.models.ui.TGNewsstandListItem
import nl.peldalio.newspaper.state.State
import nl.peldalio.newspaper.ui.info.TGNewspaperInfoDialog
import nl.peldalio.newspaper.ui.newspaper.access.TGNewspaperAccessActivity
import nl.peldalio.newspaper.ui.reader.TGReaderActivity

class TGNewsstandFragment : TGBaseLifeCycleFragment(), TGMainTabsFragment {

    private val model by viewModels<TGNewsstandViewModel>()
    private lateinit var binding: FragmentNewsstandBinding
    /**
     * Null until setupRecyclerView assigns it; updateDeleteMode reads the visible rows from it and
     * skips the adapter update while it is still null.
     */
    private var layoutManager: GridLayoutManager? = null

    /**
     * Both adapters send issue clicks to the same view-model handler, but only this one reports
     * delete clicks.
     */
    private val newsstandAdapter =
        TGNewsstandAdapter(
            onNewspaperIssueClicked = { newspaperIssueWithState ->
                model.handleIssueClick(newspaperIssueWithState)
            }, onDeleteNewspaperClicked = { newspaperIssueWithState ->
                model.clickOnDeleteNewspaper(newspaperIssueWithState)
            })

    private val highlightedAdapter =
        TGNewspaperHighlightedAdapter(
            onNewspaperIssueClicked = { newspaperIssueWithState ->
                model.handleIssueClick(newspaperIssueWithState)
            })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment is bound as the layout's listener variable and the view model as its
        // viewModel, so layout bindings can call into either.
        val binding = FragmentNewsstandBinding.inflate(inflater, container, false)
            .apply { setVariable(BR.listener, this@TGNewsstandFragment) }
            .apply { viewModel = model }

        // Delete mode is reset only on a fresh creation; when the fragment is restored with saved
        // state, the view model keeps the mode the user had.
        if (savedInstanceState == null) {
            model.setDeleteMode(false)
        }

        // The spinner stays on until the first list reaches showNewsstandList, which turns it off.
        binding.fragSwipeRefreshLayout.isRefreshing = true

        model.newsstand.observe(viewLifecycleOwner) { showNewsstandList(it) }
        // The highlighted adapter always holds zero or one item: a null highlight clears it.
        model.newspaperHighlighted.observe(viewLifecycleOwner) {
            if (it != null) {
                highlightedAdapter.submitList(listOf(it))
            } else {
                highlightedAdapter.submitList(emptyList())
            }
        }
        // Events are read through consume(), and a null result is ignored, so only an event that
        // consume still returns is handled.
        model.newsstandEvent.observe(viewLifecycleOwner, {
            it.consume()?.let { event -> handleEvent(event.data) }
        })

        model.issueStateChanges.observe(viewLifecycleOwner, {
            onIssueStateChanged(it)
        })

        // The info dialog is shown on the child fragment manager, tagged with its class name.
        model.newspaperInfoCard.observe(viewLifecycleOwner, {
            it.consume()?.let { event ->
                TGNewspaperInfoDialog.newInstance(event.data).show(
                    childFragmentManager,
                    TGNewspaperInfoDialog::class.java.simpleName
                )
            }
        })

        model.isInDeleteMode.observe(viewLifecycleOwner, {
            updateDeleteMode(it)
        })

        // setupSwipeRefresh and setupRecyclerView read this field, so it must be set before they
        // run. The observers above also read it, but LiveData calls them only once the view
        // lifecycle has started, which is after this method returns.
        this.binding = binding

        setupSwipeRefresh()
        setupRecyclerView()

        requireActivity().setTitle(R.string.newsstand_title)

        return binding.root
    }

    private fun setupRecyclerView() {

        // Setting multiple recyclerviews nested in a single recyclerview

        val concatConfig = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        // On a tablet in landscape, the highlight gets its own vertical list beside the grid, so
        // the grid shows only newsstand items. Otherwise the highlight is the grid's first
        // section. highlightedRecyclerView is nullable because the view binding does not find that
        // view in every layout.
        val concatAdapter = if (requireContext().isTablet() && requireContext().isLandscape()) {
            binding.highlightedRecyclerView?.adapter = highlightedAdapter
            binding.highlightedRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
            ConcatAdapter(concatConfig, newsstandAdapter)
        } else {
            ConcatAdapter(concatConfig, highlightedAdapter, newsstandAdapter)
        }

        binding.fragRv.adapter = concatAdapter

        // Two columns, so a span size of 2 fills a whole row.
        val gridLayoutManager = GridLayoutManager(context, 2)
        // The concat config does not isolate view types, so the type seen here is the child
        // adapter's own number. For example, a full-width item at position 0 followed by type-11
        // items at 1 and 2 puts those two side by side in the second row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Items of view type 11 take one of the two columns, all others the full width
                return when (concatAdapter.getItemViewType(position)) {
                    11 -> 1
                    else -> 2
                }
            }
        }

        layoutManager = gridLayoutManager
        binding.fragRv.layoutManager = gridLayoutManager

        // Both the full and the half spacing go to the decoration, which lays out the gaps between
        // columns.
        val spacing = resources.getDimensionPixelSize(R.dimen.newsstand_horizontal_spacing)
        val spacingHalf = resources.getDimensionPixelSize(R.dimen.newsstand_horizontal_spacing_half)

        binding.fragRv.addItemDecoration(
            TGNewsstandGridSpacingItemDecoration(spacing, spacingHalf)
        )
    }

    private fun setupSwipeRefresh() {
        binding.fragSwipeRefreshLayout.isRefreshing = true
        // A pull shows the spinner and asks the view model to reload; showNewsstandList hides the
        // spinner again when the new list is posted.
        binding.fragSwipeRefreshLayout.setOnRefreshListener {
            binding.fragSwipeRefreshLayout.isRefreshing = true
            model.refreshNewsstand()
        }
    }

    private fun showNewsstandList(list: List<TGNewsstandListItem>) {
        binding.fragSwipeRefreshLayout.isRefreshing = false
        // An empty list hides the whole swipe layout, pull gesture included. The empty-downloads
        // view appears only when the list is empty while delete mode is on.
        binding.fragSwipeRefreshLayout.isVisible = list.isNotEmpty()
        newsstandAdapter.submitList(list)
        binding.fragNewsstandDownloadedEmptyLayout.isVisible =
            list.isEmpty() && model.isInDeleteMode.value == true
    }

    private fun updateDeleteMode(deleteMode: Boolean) {
        layoutManager?.let {
            // The adapter receives the new mode together with the grid's currently visible item
            // range.
            newsstandAdapter.setInDeleteMode(deleteMode, it.getVisibleItemRange())
        }
        // The toolbar icon is the toggle: a close icon while deleting, an edit icon otherwise.
        // Tapping it reaches onActionIconClicked, which flips the mode.
        val resId = if (deleteMode) R.drawable.ic_close_24 else R.drawable.ic_edit
        (requireActivity() as TGMainTabsActivity).setToolbarActionIcon(resId)
    }

    private fun onIssueStateChanged(state: State<String, TGNewspaperIssueState>) {
        // Each state change is sent to both adapters.
        newsstandAdapter.issueStateChanged(state)
        highlightedAdapter.issueStateChanged(state)
    }

    private fun downloadIssue(state: TGNewspaperIssueWithState) {
        // An unset preference counts as disabled, so on a mobile connection the user is asked.
        // Allow once downloads without storing anything. Allow always stores the preference first,
        // so later downloads skip the dialog. Cancel does nothing.
        val isMobileDataEnabled = model.isMobileDataDownloadEnabled.value ?: false
        if (requireContext().isDeviceOnMobileConnection() && !isMobileDataEnabled) {
            requireActivity().showDialog(
                title = getString(R.string.download_mobile_data_title),
                message = getString(R.string.download_mobile_data_message),
                negativeButtonLabel = getString(R.string.cancel),
                neutralButtonLabel = getString(R.string.download_mobile_data_allow_once),
                positiveButtonLabel = getString(R.string.download_mobile_data_allow_always),
                negativeButtonClickListener = null,
                neutralButtonClickListener = { dialogInterface, _ ->
                    model.downloadOrCancel(state)
                    dialogInterface.dismiss()
                }, positiveButtonClickListener = { dialogInterface, _ ->
                    model.setMobileDataDownloadEnabled(true)
                    model.downloadOrCancel(state)
                    dialogInterface.dismiss()
                })

        } else {
            // When the device is not on a mobile connection, or mobile downloads are allowed, the
            // download starts without asking.
            model.downloadOrCancel(state)
        }

    }

    private fun handleEvent(event: TGNewsstandEvent) {
        when (event) {
            is TGNewsstandEvent.OpenNewspaperIssue -> {
                // Only a context is passed to the reader intent; no issue is attached to it here.
                val intent = TGReaderActivity.newIntent(requireContext())
                startActivity(intent)
            }
            is TGNewsstandEvent.DownloadNewspaperFailed -> {
                // A failed download shows a dialog with the throwable turned into a readable
                // message.
                requireActivity().showDialog(
                    event.throwable.asErrorMessage(requireContext())
                )
            }
            is TGNewsstandEvent.DownloadNewspaper -> handleDownloadNewspaper(event)
            is TGNewsstandEvent.DeleteNewspaper -> {
                // Deleting needs confirmation; only the positive button calls deleteNewspaper with
                // the event's issue.
                requireActivity().showDialog(
                    title = null,
                    message = getString(R.string.newspaper_delete_confirmation),
                    negativeButtonLabel = getString(R.string.profile_logoff_dialog_confirmation_no),
                    positiveButtonLabel = getString(R.string.profile_logoff_dialog_confirmation_yes),
                    positiveButtonClickListener = { _, _ ->
                        model.deleteNewspaper(event.issueWithState)
                    }
                )
            }
        }
    }

    private fun handleDownloadNewspaper(newspaper: TGNewsstandEvent.DownloadNewspaper) {
        // Only HAS_ACCESS goes on to downloadIssue. NO_ACCESS, NO_SCOPE and WRONG_SCOPE open the
        // access screen, passing that access value and the issue.
        when (newspaper.access) {
            TGNewspaperUserAccess.HAS_ACCESS -> downloadIssue(newspaper.issueWithState)
            TGNewspaperUserAccess.NO_ACCESS, TGNewspaperUserAccess.NO_SCOPE, TGNewspaperUserAccess.WRONG_SCOPE -> startActivity(
                TGNewspaperAccessActivity.newIntent(
                    requireContext(),
                    newspaper.access,
                    newspaper.issueWithState.issue
                )
            )
        }
    }

    override fun onActionIconClicked() {
        // Flips delete mode from its current value.
        model.setDeleteMode(!model.isInDeleteMode.value!!)
    }

    fun onTabsButtonReselected() {
        // Reselecting the tab always leaves delete mode.
        model.setDeleteMode(false)
    }

    /**
     * No navigator and no property-changed callback are created for this fragment; both overrides
     * return null.
     */
    override fun createNavigator(): Nothing? = null

    override fun createPropertyChangedCallback(): Nothing? = null

    /**
     * Hands the base class the same view model instance that the observers use.
     */
    override fun getViewModel() = model
}
