/*
 * Renders the search tab. Typed text is trimmed and handed to SearchViewModel.setQuery only after
 * DEBOUNCE_TIME_MS with no further edits. The view model's LiveData then drive the result list,
 * the spinner, the retry view and one shared message view. That message view shows either "no
 * results" or "query too short", so the observers of empty and queryValid overwrite each other.
 * Result clicks come back as one-shot events that open the detail route.
 */
package nl.peldalio.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.velmevo.core.ui.ToolbarModeViewModel
import nl.velmevo.coreui.articleAdapter.ArticlesCallbacks
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.architecture.datasource.Status
import nl.peldalio.databinding.IncludeEmptyListRetryBinding
import nl.peldalio.databinding.ToolbarSearchLayoutBinding
import nl.peldalio.utils.GridFragmentType
import nl.peldalio.utils.ToolbarModeUtils

/**
 * The search tab: a query field (searched after a short pause in typing) over a paged result list.
 */
class SearchFragment : Fragment() {

    /**
     * Scoped to the fragment, so the query and results survive rotation.
     */
    private val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(this)[SearchViewModel::class.java]
    }
    private val toolbarModeViewModel: ToolbarModeViewModel by activityViewModels()

    /**
     * On the main looper, so setQuery runs on the main thread, which its LiveData.value writes
     * require.
     */
    private val typingHandler = android.os.Handler(android.os.Looper.getMainLooper())
    /**
     * The only pending search, kept so the next keystroke or onDestroyView can cancel it.
     */
    private var pendingQuery: Runnable? = null

    /**
     * Article taps and retry go to the view model; the item's position argument is ignored.
     */
    private val adapter by lazy {
        SearchAdapter(ArticlesCallbacks(
            onArticlePressed = { item, _ -> searchViewModel.articleClicked(item.article) },
            onRetry = { searchViewModel.retry() }
        ))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection is done before inflation, the first point where requireContext is available.
        TGApplication.component(requireContext().applicationContext).inject(this)
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = ToolbarSearchLayoutBinding.bind(view.findViewById<View>(R.id.toolbar_search)!!)
        val error = IncludeEmptyListRetryBinding.bind(view.findViewById<View>(R.id.include_empty_list_retry)!!)
        val empty = view.findViewById<TextView>(R.id.search_empty)!!
        val recycler = view.findViewById<RecyclerView>(R.id.search_results)!!

        recycler.layoutManager = LinearLayoutManager(view.context)
        recycler.adapter = adapter
        error.emptyListRetryButton.setOnClickListener { searchViewModel.retry() }
        // Clearing fires afterTextChanged with "", which becomes an invalid query and shows the
        // short-query message.
        toolbar.clear.setOnClickListener { toolbar.editText.text = null }
        toolbar.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Trimmed, so "  ab  " counts as "ab" and its two characters fall below the
                // minimum.
                val query = s?.toString()?.trim().orEmpty()
                // Debounce: typing "a" at 0 ms and "ab" at 150 ms cancels the first runnable, and
                // only "ab" is sent, at 350 ms.
                pendingQuery?.let { typingHandler.removeCallbacks(it) }
                pendingQuery = Runnable { searchViewModel.setQuery(query) }.also {
                    typingHandler.postDelayed(it, DEBOUNCE_TIME_MS)
                }
            }
        })

        // The retry view appears only for an error before anything loaded (initialError); later
        // errors go to the adapter through status.
        searchViewModel.status.observe(viewLifecycleOwner, Observer { status ->
            adapter.status = status.status
            error.root.visibility = if (status.initialError) View.VISIBLE else View.GONE
            toolbar.progressBar.visibility = if (status.status == Status.LOADING) View.VISIBLE else View.GONE
        })
        // The message is built only when isEmpty is true, using the query held by the view model,
        // so it names the query that was searched.
        searchViewModel.empty.observe(viewLifecycleOwner, Observer { isEmpty ->
            if (isEmpty) {
                empty.text = HtmlCompat.fromHtml(
                    getString(R.string.search_no_results_error_message, searchViewModel.query),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
            empty.visibility = if (isEmpty) View.VISIBLE else View.GONE
        })
        // An invalid query clears the list, because otherwise the previous results would stay
        // under the short-query message.
        searchViewModel.queryValid.observe(viewLifecycleOwner, Observer { valid ->
            if (!valid) {
                empty.setText(R.string.search_short_query_error_message)
                adapter.submitList(null)
            }
            empty.visibility = if (valid) View.GONE else View.VISIBLE
        })
        // Results arriving for an earlier query after the user shortened it are dropped.
        searchViewModel.data.observe(viewLifecycleOwner, Observer { list ->
            if (searchViewModel.queryValid.value == true) {
                adapter.submitList(list)
            }
        })
        searchViewModel.searchEvent.observe(viewLifecycleOwner, Observer { event ->
            val openDetail = event.consume()?.data as? SearchEvent.OpenDetail ?: return@Observer
            // Articles without a uid cannot be opened and are skipped silently.
            val uid = openDetail.article.uid ?: return@Observer
            openDetail.route.present(requireActivity(), openDetail.article.type, uid)
        })
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, since other tabs share the activity's toolbar mode.
        toolbarModeViewModel.setToolbarMode(ToolbarModeUtils.getGridFragmentToolbarMode(GridFragmentType.SEARCH, null, null))
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard when leaving the tab; the token is read from the root view, which is
        // present only while the view exists.
        view?.let { root ->
            ContextCompat.getSystemService(root.context, InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(root.windowToken, 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending search from running after the view, and its observers, are gone.
        pendingQuery?.let { typingHandler.removeCallbacks(it) }
    }

    companion object {
        /**
         * Pause in typing, in milliseconds, after which the query is searched.
         */
        private const val DEBOUNCE_TIME_MS = 200L

        @JvmStatic
        fun newInstance() = SearchFragment()
    }
}
