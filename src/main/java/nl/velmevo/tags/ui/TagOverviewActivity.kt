/*
 * Shows the articles of the one tag passed in the launch intent. onCreate injects dependencies,
 * sets up the toolbar and list, observes events from the view model and asks it to load the tag.
 * handleEvent then shows the list, an empty notice or an error, or opens an article. The view
 * model also records a screen view on every resume.
 */
package nl.velmevo.tags.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.velmevo.core.R
import nl.velmevo.coreui.articleAdapter.ArticlesCallbacks
import nl.velmevo.coreui.base.ThemedActivity
import nl.velmevo.coreui.utils.LineItemDecoration
import nl.velmevo.domain.models.TGTag
import nl.velmevo.tags.di.TagComponentProvider

/**
 * Lists the articles of one tag; a tap opens the article through the detail route.
 */
class TagOverviewActivity : ThemedActivity() {

    /**
     * Lazy because viewModelFactory is set only by inject in onCreate; resolving the view model at
     * construction would find it unset.
     */
    private val viewModel: TagOverviewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[TagOverviewViewModel::class.java]
    }

    /**
     * The callback touches viewModel only when a row is tapped, after onCreate, so the lazy view
     * model is resolved after injection.
     */
    private val adapter = TagOverviewAdapter(
        ArticlesCallbacks(onArticlePressed = { item, _ -> viewModel.articleClicked(item.article) })
    )

    private lateinit var progressBar: ProgressBar
    private lateinit var errorText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as TagComponentProvider).provideTagComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tag_overview)

        // The tag may be absent; then the title is null and no load is requested.
        val tag = IntentCompat.getParcelableExtra(intent, EXTRA_TAG, TGTag::class.java)
        val toolbar = findViewById<Toolbar>(R.id.tag_overview_toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Up navigation simply finishes this activity.
        toolbar.setNavigationOnClickListener { finish() }
        title = tag?.value

        progressBar = findViewById(R.id.tag_overview_progress)!!
        errorText = findViewById(R.id.tag_overview_error)!!
        findViewById<RecyclerView>(R.id.tag_overview_list)!!.apply {
            layoutManager = LinearLayoutManager(this@TagOverviewActivity)
            addItemDecoration(LineItemDecoration(this@TagOverviewActivity))
            adapter = this@TagOverviewActivity.adapter
        }

        // Only events that consume() hands out are handled; a null result is skipped.
        viewModel.tagOverviewEvent.observe(this) { event ->
            event.consume()?.let { handleEvent(it.data) }
        }
        // Loads on first creation, or after recreation when the kept view model has no tag yet.
        // After a rotation with a tag already set, nothing is reloaded.
        if (savedInstanceState == null || viewModel.tag.value == null) {
            tag?.let(viewModel::setTag)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from an article counts as another screen view.
        viewModel.trackingScreenViewed()
    }

    private fun handleEvent(event: TagOverviewEvent) {
        // OpenDetail with a null uid returns without navigating, and a null type is passed as an
        // empty string.
        when (event) {
            is TagOverviewEvent.OpenDetail ->
                event.route.present(this, event.article.type ?: "", event.article.uid ?: return)
            is TagOverviewEvent.TagOverviewFetched -> {
                progressBar.visibility = View.GONE
                // The error view doubles as the empty notice. It is shown with the empty text when
                // the list is empty and hidden otherwise, and its text is set either way.
                errorText.visibility = if (event.tagArticles.isEmpty()) View.VISIBLE else View.GONE
                errorText.setText(R.string.tag_overview_empty)
                adapter.submitList(event.tagArticles)
            }
            is TagOverviewEvent.TagOverviewFetchedFailed -> {
                progressBar.visibility = View.GONE
                errorText.visibility = View.VISIBLE
                // A failure leaves the adapter's current list as it is and only shows the error
                // text.
                errorText.setText(R.string.tag_overview_error)
            }
        }
    }

    companion object {
        /**
         * Because EXTRA_TAG is private, newIntent is the way to put the tag where onCreate reads
         * it.
         */
        private const val EXTRA_TAG = "extra_tag"

        @JvmStatic
        fun newIntent(context: Context, tag: TGTag): Intent =
            Intent(context, TagOverviewActivity::class.java).putExtra(EXTRA_TAG, tag)
    }
}
