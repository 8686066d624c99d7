/*
 * Holder for one full page in the reader pager. At creation it wires the page view's article
 * clicks, its half-focus changes and its ready event. bind then sets the top padding and starts
 * loading the page only if it differs from the page already shown. The progress bar appears with
 * each new load and is hidden when the image view reports ready. Each time the holder appears, it
 * observes the view model's desired starting half, moves the page view to that half and reports it
 * through the same callback used for focus changes.
 */
package nl.velmevo.newspaper.ui.reader

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import nl.velmevo.core.R
import nl.velmevo.core.extensions.observeExactly
import nl.velmevo.newspaper.databinding.ItemReaderPageBinding
import nl.velmevo.newspapernew.models.content.ReaderPage
import nl.velmevo.newspapernew.models.ui.PageHalf
import nl.velmevo.newspaper.ui.reader.view.PageReaderView

class ReaderPagerViewHolder(
    private val binding: ItemReaderPageBinding,
    onArticleClickListener: PageReaderView.OnArticleClickListener,
    private val readerViewModel: ReaderViewModel,
    private val onPageHalfChanged: (PageHalf) -> Unit,
) : LifecycleViewHolder(binding.root) {
    companion object {
        fun newInstance(
            parent: ViewGroup,
            onArticleClickListener: PageReaderView.OnArticleClickListener,
            readerViewModel: ReaderViewModel,
            onPageHalfChanged: (PageHalf) -> Unit,
        ): ReaderPagerViewHolder {
            return ReaderPagerViewHolder(
                ItemReaderPageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onArticleClickListener,
                readerViewModel,
                onPageHalfChanged
            )
        }
    }

    init {
        binding.pageView.onArticleClickListener = onArticleClickListener
        // Hides the spinner once the image is ready; bind shows it again for each new page.
        binding.pageView.setOnImageEventListener(object : SubsamplingScaleImageView.DefaultOnImageEventListener() {
            override fun onReady() {
                binding.readerProgressBar.visibility = View.GONE
            }
        })
        binding.pageView.onPageFocusChanged = onPageHalfChanged
    }

    fun bind(page: ReaderPage, isFullscreen: Boolean) {
        // Fullscreen uses the none dimension. Otherwise the top padding is the theme's action bar
        // height in pixels, for example 56dp at density 2 gives 112 px, or 0 if the attribute does
        // not resolve.
        val padding = if (isFullscreen) {
            itemView.context.resources.getDimensionPixelOffset(R.dimen.none)
        } else {
            val attrs = TypedValue()
            if (itemView.context.theme.resolveAttribute(android.R.attr.actionBarSize, attrs, true)) {
                TypedValue.complexToDimensionPixelSize(attrs.data, itemView.context.resources.displayMetrics)
            } else {
                0
            }
        }

        // Applied before the same-page check, so switching fullscreen updates the padding even
        // when the page is unchanged.
        binding.root.setPadding(0, padding, 0, 0)

        if (page == binding.pageView.page) {
            return
        }

        // Tags the root view with the page it shows.
        binding.root.tag = page
        binding.readerProgressBar.visibility = View.VISIBLE

        binding.pageView.initialisePage(page)
    }

    override fun onAppear() {
        super.onAppear()
        // Registered on every appear against this holder's lifecycle, which super.onAppear has
        // just set to STARTED and which ends on disappear, so the observation lasts only while the
        // item is shown.
        readerViewModel.desiredStartingHalf.observeExactly(2, this) { half ->
            binding.pageView.navigateToPageHalf(half)
            onPageHalfChanged.invoke(half)
        }
    }
}
