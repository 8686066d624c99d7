/*
 * Shows newspaper articles in a swipeable pager that opens on the article named in the launch
 * intent, and returns the order of the article on screen when the user leaves. onCreate asks the
 * view model to fetch articles for that target, then observes the article list and the font scale.
 * Each article list it receives builds a new pager adapter and jumps to the target's index. A page
 * callback keeps currentPosition so that swipes are reported and the read speaker is reset. The
 * font-size popup is built on first use and dropped on dismiss, and the read speaker is paused in
 * onStop and released in onDestroy.
 */
package nl.velmevo.newspaper.ui.article

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import kotlin.LazyThreadSafetyMode
import nl.velmevo.core.extensions.applyTint
import nl.velmevo.core.extensions.setupToolbar
import nl.velmevo.coreui.base.ThemedActivity
import nl.velmevo.coreui.databinding.LayoutFontSizeBinding
import nl.velmevo.newspaper.R
import nl.velmevo.newspaper.databinding.ActivityNewspaperArticlePagerBinding
import nl.velmevo.newspaper.di.NewspaperComponentProvider
import nl.velmevo.newspaper.models.content.ArticleTarget

class ArticlePagerActivity : ThemedActivity() {

    companion object {
        /**
         * Callers should check for this request code before reading the result with
         * getOrderForResult.
         */
        const val ARTICLE_REQUEST_CODE = 1811

        /**
         * The target goes in under the same extra key that the lazy target property reads back.
         */
        fun startActivityForResult(activity: Activity, target: ArticleTarget) {
            val intent = Intent(activity, ArticlePagerActivity::class.java)
                .putExtra("TGArticlePagerActivity.extraTarget", target)
            activity.startActivityForResult(intent, ARTICLE_REQUEST_CODE)
        }

        /**
         * Reads the order that onBackPressed puts in the result, or -1 when the extra is absent.
         */
        fun getOrderForResult(data: Intent): Int {
            return data.getIntExtra("NRCArticleActivity.resultTargetOrder", -1)
        }
    }

    private lateinit var binding: ActivityNewspaperArticlePagerBinding

    private lateinit var fontSizeSelectBinding: LayoutFontSizeBinding
    private var menu: Menu? = null
    private var popupWindow: PopupWindow? = null

    /**
     * The !! throws if the activity was started without the target extra.
     */
    private val target: ArticleTarget by lazy(LazyThreadSafetyMode.NONE) { intent.getParcelableExtra<ArticleTarget>(
        "TGArticlePagerActivity.extraTarget"
    )!! }

    private val viewModel: ArticlePagerViewModel by viewModels { viewModelFactory }

    /**
     * -1 means no page has been selected yet, so the first selection is only recorded and not
     * reported as a swipe.
     */
    private var currentPosition: Int = -1

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Example: on the first selection of page 3, currentPosition is -1. If the read
            // speaker is enabled, it is reset and articleSelected(3) is called. The second block
            // is skipped. Swiping on to page 4 then runs both blocks, and the second calls
            // swipeArticle(3, 4).
            if (currentPosition != position && viewModel.isReadSpeakerEnabled()) {
                viewModel.resetReadSpeaker()
                viewModel.articleSelected(position)
            }

            if (currentPosition != -1) {
                viewModel.swipeArticle(currentPosition, position)
                viewModel.resetReadSpeaker()
            }

            currentPosition = position
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as NewspaperComponentProvider).provideNewspaperComponent().inject(this)

        binding = ActivityNewspaperArticlePagerBinding.inflate(layoutInflater)
        // The view is inflated against the pager root but not attached, so its layoutParams are
        // filled in and later give the popup its size.
        fontSizeSelectBinding = LayoutFontSizeBinding.inflate(layoutInflater, binding.newspaperPagerRoot, false)

        setContentView(binding.root)
        setupToolbar(binding.toolbar, showTitle = true)

        viewModel.fetchNewspaperArticles(target)

        observeViewModel()
        setupFontSizeSelection()
    }

    private fun setupFontSizeSelection() {
        fontSizeSelectBinding.fontSizeSelectView.setFontSizeSelectionListener {
            // The font choice applies to the page on screen. The article is null if no list has
            // arrived yet, and selectFontScale is still called.
            val article = viewModel.articles.value?.get(binding.articlePager.currentItem)
            viewModel.selectFontScale(it, article)
        }
    }

    private fun observeViewModel() {
        viewModel.articles.observe(this, {
            showArticles(it)
        })

        viewModel.fontScaleSelection.observe(this, {
            fontSizeSelectBinding.fontSizeSelectView.setFontSizeSelection(it)
        })
    }

    private fun showArticles(data: List<ArticleTarget>) {
        // The start page is found with ArticleTarget equality.
        val index = data.indexOf(target)
        val adapter = ArticlePagerAdapter(this, data)

        with(binding.articlePager) {
            this.adapter = adapter
            this.registerOnPageChangeCallback(pageChangeListener)
            // A false smoothScroll value jumps straight to the target page without animating
            // through the others.
            this.setCurrentItem(index, false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.fragment_newspaper_article, menu)
        menu.applyTint(this)
        this.menu = menu

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_font_size -> {
                showFontSizePopup()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showFontSizePopup() {
        // While a popup exists it is shown again rather than rebuilt.
        if (popupWindow == null) {
            val root = fontSizeSelectBinding.root
            popupWindow = PopupWindow(root, root.layoutParams.width, root.layoutParams.height, true)
                .apply {
                    animationStyle = android.R.style.Animation_Dialog
                    setOnDismissListener { onPopupDismissed() }
                    // Setting a background drawable lets outside touches dismiss the popup on
                    // older platform versions.
                    setBackgroundDrawable(ColorDrawable())
                    isOutsideTouchable = true
                }
        }

        popupWindow?.showAtLocation(binding.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    private fun onPopupDismissed() {
        popupWindow?.dismiss()
        // Clearing the field makes the next menu tap build a fresh popup.
        popupWindow = null
    }

    override fun onStop() {
        super.onStop()
        viewModel.pauseReadSpeaker()
    }

    override fun onDestroy() {
        viewModel.releaseReadSpeaker()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // The order is read from the page on screen, falling back to -1, and returned so the
        // caller can read it with getOrderForResult.
        val article = viewModel.articles.value?.get(binding.articlePager.currentItem)
        val intent = Intent()
            .putExtra("NRCArticleActivity.resultTargetOrder", article?.order ?: -1)
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }
}
