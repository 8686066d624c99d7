/*
 * Runs a search screen where text typed into the toolbar field is debounced, trimmed and
 * deduplicated before becoming the query in SearchViewModel. The view model's LiveData streams
 * then drive the result list, toolbar progress bar, retry panel and the shared message view.
 * Tapping a result opens the video player for video articles and the detail screen otherwise. All
 * wiring happens in bindLayout, and the text subscription it creates lives until onDestroy.
 */
package nl.peldalio.search

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.TGBaseActivity
import nl.peldalio.architecture.datasource.Status
import nl.peldalio.architecture.view.NpaLinearLayoutManager
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.databinding.ActivityBaseBinding
import nl.peldalio.databinding.ActivitySearchBinding
import nl.peldalio.databinding.ToolbarSearchLayoutBinding
import nl.peldalio.detail.TGDetailActivity
import nl.peldalio.extensions.isVideoArticle
import nl.peldalio.extensions.lazyAndroid
import nl.peldalio.extensions.setVisible
import nl.peldalio.managers.TGTransitionManager
import nl.peldalio.utils.TGSoftKeyboardUtil
import nl.peldalio.utils.TGUtils
import nl.peldalio.videoplayer.VideoPlayerActivity
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SearchActivity : TGBaseActivity() {

    private lateinit var binding: ActivitySearchBinding
    private lateinit var toolbarBinding: ToolbarSearchLayoutBinding
    /**
     * Set in bindLayout and disposed in onDestroy; it stays null if bindLayout never ran.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Lazy, so the provider lookup runs on first use instead of while the activity is being
     * constructed.
     */
    private val viewModel = lazyAndroid {
        ViewModelProviders.of(this).get(SearchViewModel::class.java)
    }
    private val searchViewModel get() = viewModel.value

    /**
     * The first callback opens a tapped article and ignores articles whose uid is null; the second
     * asks the view model to retry a failed load.
     */
    private val adapter = SearchAdapter(
        { article ->
            article.uid()?.let { articleId ->
                if (article.isVideoArticle()) {
                    VideoPlayerActivity.start(this, article)
                } else {
                    TGDetailActivity.startSingle(
                        this,
                        articleId
                    )
                }
            }
        },
        { searchViewModel.retry() })

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, SearchActivity::class.java)
        }
    }


    override fun isTopLevelActivity(): Boolean = false
    override fun getLayoutResId(): Int = R.layout.activity_search
    override fun getToolbarLayout(): Int = R.layout.toolbar_search_layout
    override fun getViewModel(): TGBaseArchViewModel? = null
    override fun createNavigator(): ITGBaseNavigator? = null
    override fun createPropertyChangedCallback(): Observable.OnPropertyChangedCallback? = null

    override fun bindLayout(baseBinding: ActivityBaseBinding, inflatedView: View) {
        TGApplication.component(applicationContext).inject(this)
        // binding is lateinit, so every later use in this method needs this bind to return a
        // binding.
        DataBindingUtil.bind<ActivitySearchBinding>(inflatedView)?.let { binding = it }
        toolbarBinding = DataBindingUtil.bind<ToolbarSearchLayoutBinding>(baseBinding.toolbarStub.root)!!

        toolbarBinding.run {
            // Because trimming happens before distinctUntilChanged, typing "cat " after "cat"
            // sends no new query, and only text left unchanged for 200 ms gets through; observeOn
            // moves delivery back to the main thread, since debounce emits on another scheduler.
            searchDisposable = RxTextView.textChanges(editText)
                .debounce(DEBOUNCE_TIME_MS, TimeUnit.MILLISECONDS)
                .map(CharSequenceTrimmer)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer { searchViewModel.setQuery(it.toString()) },
                    ErrorLogger
                )

            clear.setOnClickListener {
                // Clearing emits empty text, which passes through the same pipeline and becomes an
                // empty query.
                editText.setText(null)
            }
        }

        binding.run {
            error.emptyListRetryButton.setOnClickListener { searchViewModel.retry() }

            with(recycler) {
                layoutManager = NpaLinearLayoutManager(context)
                adapter = this@SearchActivity.adapter
            }
        }

        // A LOADING status shows the toolbar spinner, and the retry panel appears only for an
        // error on the initial load.
        searchViewModel.status.observe(this, Observer { status ->
            adapter.setStatus(status.status)
            binding.error.root.setVisible(status.initialError)
            toolbarBinding.progressBar.setVisible(status.status == Status.LOADING)
        })
        // The message is rebuilt with the current query only when the result is empty; visibility
        // always follows the flag.
        searchViewModel.empty.observe(this, Observer { empty ->
            binding.empty.run {
                if (empty) {
                    text = TGUtils.fromHtml(
                        resources.getString(
                            R.string.search_no_results_error_message,
                            searchViewModel.query
                        )
                    )
                }
                setVisible(empty)
            }
        })
        // This observer shares the empty TextView with the one above, so whichever fires last sets
        // its text and visibility. An invalid query also clears the list.
        searchViewModel.queryValid.observe(this, Observer { valid ->
            binding.empty.run {
                if (!valid) {
                    setText(R.string.search_short_query_error_message)
                    adapter.submitList(null)
                }
                setVisible(!valid)
            }
        })
        // A page is shown only while queryValid is exactly true; a false or unset value drops it,
        // so results never appear under the short-query message.
        searchViewModel.data.observe(this, Observer {
            searchViewModel.queryValid.value.let { valid ->
                if (valid == true) {
                    adapter.submitList(it)
                }
            }
        })
    }

    override fun getExitTransitionType(): TGTransitionManager.TGTransitionType {
        return TGTransitionManager.TGTransitionType.NONE
    }

    /**
     * Adds no items; returning true still lets the empty menu be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        searchDisposable?.dispose()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen leaves the foreground.
        TGSoftKeyboardUtil.hideKeyboard(this, toolbarBinding.editText.windowToken)
    }
}

private const val DEBOUNCE_TIME_MS: Long = 200

// Strips characters <= ' ' from both ends of the query.
private object CharSequenceTrimmer : Function<CharSequence, CharSequence> {
    /**
     * Head advances until a character above ' ' is found, then tail moves back the same way. For "
     * ab " head stops at 2 and tail at 3, giving "ab". For all-blank or empty input head passes
     * tail, so an empty sequence is returned.
     */
    override fun apply(query: CharSequence): CharSequence {
        var head = 0
        var tail = query.length - 1
        var headDet = false
        while (head <= tail) {
            val check = query[if (!headDet) head else tail] <= ' '
            if (!headDet) {
                if (!check) headDet = true else head++
            } else {
                if (!check) break else tail--
            }
        }
        return query.subSequence(head, tail + 1)
    }
}

/**
 * Supplying an error consumer logs the failure instead of leaving it unhandled, but the error
 * still ends the text subscription.
 */
private object ErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
