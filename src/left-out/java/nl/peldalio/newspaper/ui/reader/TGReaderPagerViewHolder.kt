/*
 * Holds one full-size reader page in the pager and shows a progress bar from each new bind until
 * the page view reports its image ready. Article taps and page-half focus changes from the page
 * view go straight to the callbacks passed in. When the holder appears, it follows the view
 * model's desired starting half, moves the page view there and reports that half through the same
 * callback.
 */
package nl.peldalio.newspaper.ui.reader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

import nl.peldalio.R
import nl.peldalio.newspaper.extensions.observeExactly
import nl.peldalio.newspaper.models.content.TGReaderPage
import nl.peldalio.newspaper.models.ui.TGPageHalf
import nl.peldalio.newspaper.ui.reader.view.TGPageReaderView

/**
 * Represents the viewholder for a single page of the reader view pager.
 */
class TGReaderPagerViewHolder(
        view: View,
        onArticleClickListener: TGPageReaderView.OnArticleClickListener,
        private val readerViewModel: TGReaderViewModel,
        private val onPageHalfChanged: (TGPageHalf) -> Unit) : LifecycleViewHolder(view) {

    /**
     * Kept so bind can tag the root view with the page it currently shows.
     */
    private val itemView: View
    private val progressBar: ProgressBar
    private val pageView: TGPageReaderView

    companion object {
        fun newInstance(parent: ViewGroup,
                        onArticleClickListener: TGPageReaderView.OnArticleClickListener,
                        readerViewModel: TGReaderViewModel,
                        onPageHalfChanged: (TGPageHalf) -> Unit): TGReaderPagerViewHolder = TGReaderPagerViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_reader_page, parent, false),
                onArticleClickListener,
                readerViewModel,
                onPageHalfChanged)
    }

    init {
        this.itemView = view
        this.progressBar = view.findViewById(R.id.readerProgressBar)
        this.pageView = itemView.findViewById(R.id.pageView)
        with(pageView) {
            setOnArticleClickListener(onArticleClickListener)
            // onReady is the only image event handled, and it undoes the VISIBLE set in bind, so
            // the spinner stays until the new page's image can be drawn.
            this.setOnImageEventListener(object : SubsamplingScaleImageView.DefaultOnImageEventListener() {
                override fun onReady() {
                    progressBar.visibility = View.GONE
                }
            })
            setOnPageFocusChanged(onPageHalfChanged)
        }

    }

    fun bind(page: TGReaderPage) {
        // Binding the page already shown returns early, so its loaded image is not reset and the
        // progress bar is not shown again over it.
        if (page == pageView.page) {
            return
        }

        itemView.tag = page
        progressBar.visibility = View.VISIBLE
        pageView.initialisePage(page)
    }

    override fun onAppear() {
        super.onAppear()

        // Passes 2 and this holder to observeExactly; each value received both moves the view and
        // is reported via onPageHalfChanged, the callback the page view also uses for its own
        // focus changes.
        readerViewModel.desiredStartingHalf.observeExactly(2, this) {
            pageView.navigateToPageHalf(it)
            onPageHalfChanged(it)
        }
    }
}
