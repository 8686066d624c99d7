/*
 * Shows the newsstand as a two-column grid: a ConcatAdapter puts the highlighted adapter ahead of
 * the list adapter. The view model drives the screen through LiveData, covering list and highlight
 * contents, per-issue state changes, one-shot events, error toasts and info dialogs. Issue clicks
 * go to the view model, which answers with events. This fragment turns those events into opening a
 * publication, downloading after an access check and a mobile-data check, or a delete
 * confirmation. The host calls onActionIconClicked, and item selection arrives through onSelect;
 * both change delete mode, toolbar mode or the stored edition.
 */
package nl.velmevo.newspapernew.ui.newsstand

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import nl.velmevo.core.R as CoreR
import nl.velmevo.newspapernew.R as NewspaperR
import nl.velmevo.core.ui.ToolbarModeViewModel
import nl.velmevo.coreui.itemSelection.OnSelectItemListener
import nl.velmevo.coreui.itemSelection.SelectableItem
import nl.velmevo.data.local.prefs.cache.ITGCacheManager
import nl.velmevo.domain.repository.tracking.AnalyticsHelper
import nl.velmevo.newspapernew.databinding.FragmentNewsstandNewBinding
import nl.velmevo.newspapernew.di.NewspaperNewComponentProvider
import nl.velmevo.newspapernew.extensions.getNewsstandToolbarMode
import nl.velmevo.newspapernew.models.content.NewspaperUserAccess
import nl.velmevo.newspapernew.models.ui.NewsstandListItem
import nl.velmevo.newspapernew.models.ui.PublicationWithState
import nl.velmevo.newspapernew.models.ui.editions.NewspaperEditionsSelectionDialog
import nl.velmevo.newspapernew.ui.access.NewspaperAccessActivity
import nl.velmevo.newspapernew.ui.info.NewspaperInfoDialog

/**
 * Newsstand tab: the latest issue highlighted, older issues by month, delete mode for downloaded
 * issues. The host activity forwards its toolbar action icon to [onActionIconClicked].
 */
class NewsstandFragment : Fragment(), OnSelectItemListener {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Setter-injected; onActionIconClicked reads the edition name from it and onSelect writes the
     * chosen edition to it.
     */
    lateinit var sharedPreferencesCache: ITGCacheManager
        @Inject set

    /**
     * Scoped to this fragment, while toolbarModeViewModel is shared with the host activity, so
     * toolbar modes set here reach the activity.
     */
    private val viewModel by viewModels<NewsstandViewModel> { viewModelFactory }
    private val toolbarModeViewModel: ToolbarModeViewModel by activityViewModels()

    /**
     * Both fields are nulled in onDestroyView so the view tree is not held after it is gone;
     * showNewsstandList and handleEvent return early while binding is null.
     */
    private var binding: FragmentNewsstandNewBinding? = null
    private var layoutManager: GridLayoutManager? = null

    /**
     * Created with the fragment rather than the view, so these adapters outlive view recreation
     * and are attached again in setupRecyclerView; the lambdas read viewModel only when clicked.
     */
    private val newsstandAdapter = NewsstandAdapter(
        onNewspaperIssueClicked = { viewModel.handleIssueClick(it) },
        onDeleteNewspaperClicked = { viewModel.clickOnDeleteNewspaper(it) }
    )

    private val highlightedAdapter = NewspaperHighlightedAdapter(
        onNewspaperIssueClicked = { viewModel.handleIssueClick(it) }
    )

    override fun onAttach(context: Context) {
        (context.applicationContext as NewspaperNewComponentProvider).provideNewspaperNewComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNewsstandNewBinding.inflate(inflater, container, false)
        this.binding = binding

        setupRecyclerView(binding)
        // Shows the spinner at once; showNewsstandList, a failed fetch or a missing edition turns
        // it off again.
        binding.fragSwipeRefreshLayout.isRefreshing = true
        binding.fragSwipeRefreshLayout.setOnRefreshListener { viewModel.refreshNewsstand() }
        binding.includeSelectRegionalNewspaper.buttonFurther.setOnClickListener {
            NewspaperEditionsSelectionDialog.newInstance()
                .show(childFragmentManager, NewspaperEditionsSelectionDialog::class.java.simpleName)
        }

        observeViewModel()
        // Called after observeViewModel, so the edition event it causes reaches the newsstandEvent
        // observer and updates the picker row and toolbar mode.
        viewModel.triggerNewspaperSelectedEvent()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A click that waited for the access screen (login, purchase) is tried once more.
        viewModel.verifyClickedIssue()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With layoutManager gone, onActionIconClicked falls back to an empty range.
        binding = null
        layoutManager = null
    }

    private fun setupRecyclerView(binding: FragmentNewsstandNewBinding) {
        // isolateViewTypes false keeps the adapters' own view types for the span lookup.
        val concatAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            highlightedAdapter,
            newsstandAdapter
        )
        // Two spans: TYPE_ISSUE items take one span each, and every other view type fills a whole
        // row. For example, a non-issue item followed by three issues fills rows of 1, 2 and 1
        // items.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (concatAdapter.getItemViewType(position) == NewsstandAdapter.TYPE_ISSUE) 1 else 2
        }
        layoutManager = gridLayoutManager
        binding.fragRv.layoutManager = gridLayoutManager
        binding.fragRv.adapter = concatAdapter
    }

    private fun observeViewModel() {
        // Every observer uses viewLifecycleOwner, so each one stops with the view and is added
        // again when the view is recreated.
        viewModel.newsstand.observe(viewLifecycleOwner) { showNewsstandList(it) }
        viewModel.newspaperHighlighted.observe(viewLifecycleOwner) {
            // listOfNotNull turns a missing highlight into an empty list, which removes the card.
            highlightedAdapter.submitList(listOfNotNull(it))
        }
        // Both adapters receive the change, since the issue may be shown in either one.
        viewModel.publicationStateChanges.observe(viewLifecycleOwner) {
            newsstandAdapter.issueStateChanged(it)
            highlightedAdapter.issueStateChanged(it)
        }
        viewModel.newsstandEvent.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { handleEvent(it.data) }
        }
        viewModel.newsstandErrorEvent.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { Toast.makeText(requireContext(), it.data, Toast.LENGTH_LONG).show() }
        }
        viewModel.newspaperInfoCard.observe(viewLifecycleOwner) { event ->
            event.consume()?.let {
                NewspaperInfoDialog.newInstance(it.data).show(childFragmentManager, NewspaperInfoDialog::class.java.simpleName)
            }
        }
        // Observed so the value is there when a download asks for it.
        viewModel.isMobileDataDownloadEnabled.observe(viewLifecycleOwner) { }
    }

    private fun showNewsstandList(list: List<NewsstandListItem>) {
        val binding = binding ?: return
        binding.fragSwipeRefreshLayout.isRefreshing = false
        // Counts as empty only when both the list and the highlight are empty; no issues with a
        // highlight still shows the grid.
        val isEmpty = list.isEmpty() && viewModel.newspaperHighlighted.value == null
        binding.fragRv.isVisible = !isEmpty
        // The empty layout appears only in delete mode; outside delete mode an empty newsstand
        // shows neither the grid nor this layout.
        binding.fragNewsstandDownloadedEmptyLayout.isVisible = isEmpty && viewModel.isInDeleteMode
        // Delete mode is set before submitList so the new items bind with the current mode.
        newsstandAdapter.inDeleteMode = viewModel.isInDeleteMode
        newsstandAdapter.submitList(list)
    }

    private fun handleEvent(event: NewsstandEvent) {
        val binding = binding ?: return
        when (event) {
            is NewsstandEvent.OpenPublication -> viewModel.openPublication(requireContext(), event.publicationWithState)
            is NewsstandEvent.DownloadPublication -> when (event.access) {
                // Only full access leads to a download, and the download still goes through the
                // mobile-data check.
                NewspaperUserAccess.HAS_ACCESS -> downloadPublication(event.publicationWithState)
                // Every other access opens the access screen for this publication.
                else -> startActivity(NewspaperAccessActivity.newIntent(requireContext(), event.access, event.publicationWithState.publication))
            }
            is NewsstandEvent.DownloadPublicationFailed -> showMessage(getString(CoreR.string.newsstand_download_error))
            is NewsstandEvent.DeletePublication -> AlertDialog.Builder(requireContext())
                .setMessage(CoreR.string.newspaper_delete_confirmation)
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    viewModel.deletePublication(event.publicationWithState)
                }
                .show()
            is NewsstandEvent.PublicationFetchedFailed -> {
                // Turns off the spinner set in onCreateView or by pull-to-refresh, because no list
                // will arrive to do it.
                binding.fragSwipeRefreshLayout.isRefreshing = false
                showMessage(getString(NewspaperR.string.newspaper_error_generic))
            }
            is NewsstandEvent.UserAccessCheckedFailed -> showMessage(getString(NewspaperR.string.newspaper_error_generic))
            is NewsstandEvent.NewspaperEditionNotSelected -> {
                // Shows the row whose button opens NewspaperEditionsSelectionDialog, and stops the
                // spinner because no newsstand will load without an edition.
                binding.selectRegionalNewspaperContainer.isVisible = true
                binding.fragSwipeRefreshLayout.isRefreshing = false
                toolbarModeViewModel.setToolbarMode(event.toolbarMode)
            }
            is NewsstandEvent.NewspaperEditionSelected -> {
                binding.selectRegionalNewspaperContainer.isVisible = false
                toolbarModeViewModel.setToolbarMode(event.toolbarMode)
            }
        }
    }

    /**
     * On a mobile connection with downloading over mobile data off, the user is asked first: once,
     * always (stored), or not.
     */
    private fun downloadPublication(publicationWithState: PublicationWithState) {
        // A value not yet delivered counts as disabled, which leads to the prompt on a mobile
        // connection.
        val isMobileDataEnabled = viewModel.isMobileDataDownloadEnabled.value ?: false
        // Example: on cellular with mobile-data downloads off, the dialog is shown; on Wi-Fi, or
        // with the setting on, the download starts at once.
        if (isOnMobileConnection() && !isMobileDataEnabled) {
            AlertDialog.Builder(requireContext())
                .setTitle(CoreR.string.download_mobile_data_title)
                .setMessage(CoreR.string.download_mobile_data_message)
                .setNegativeButton(android.R.string.cancel, null)
                .setNeutralButton(CoreR.string.download_mobile_data_allow_once) { _, _ ->
                    viewModel.downloadOrCancel(publicationWithState)
                }
                .setPositiveButton(CoreR.string.download_mobile_data_allow_always) { _, _ ->
                    viewModel.setMobileDataDownloadEnabled(true)
                    // The setting is enabled before the download starts, so later downloads find
                    // it on and skip the prompt.
                    viewModel.downloadOrCancel(publicationWithState)
                }
                .show()
        } else {
            viewModel.downloadOrCancel(publicationWithState)
        }
    }

    private fun isOnMobileConnection(): Boolean {
        // No connectivity service or no active network counts as not mobile, so the download goes
        // ahead without asking.
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        // A network that reports both cellular and Wi-Fi transport counts as Wi-Fi.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
            !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Toggles delete mode, from the host's toolbar action icon.
     */
    fun onActionIconClicked() {
        viewModel.actionIconClicked()
        // Visible positions let the adapter refresh those rows immediately. With no layout manager
        // the range is empty. When nothing is visible, both ends are RecyclerView.NO_POSITION,
        // which gives -1..-1.
        val range = layoutManager?.let { it.findFirstVisibleItemPosition()..it.findLastVisibleItemPosition() } ?: IntRange.EMPTY
        newsstandAdapter.setInDeleteMode(viewModel.isInDeleteMode, range)
        // The edition name read from the cache is null when none is stored, and
        // getNewsstandToolbarMode receives it as it is.
        toolbarModeViewModel.setToolbarMode(
            resources.getNewsstandToolbarMode(true, viewModel.isInDeleteMode, sharedPreferencesCache.getNewspaperNewEdition()?.name)
        )
    }

    override fun onSelect(item: SelectableItem) {
        // The choice is stored before the view model is told, so the view model reads the new
        // edition when it reacts.
        sharedPreferencesCache.setSelectedNewspaperEdition(item.id, item.name)
        viewModel.setNewspaperEditionSelected()
    }
}
