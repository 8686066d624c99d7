/*
 * Shows the articles of one newspaper issue in a swipeable pager. The pager opens on the requested
 * article, and on leaving the screen reports the order of the article last shown. A caller starts
 * it through startActivityForResult with a TGArticleTarget. The target is read lazily from the
 * intent and handed to the view model factory, whose view model loads the issue's article list.
 * bindLayout sets up the binding and observes that list, and each list it delivers rebuilds the
 * pager adapter. A menu action opens a font size popup bound to the same view model.
 */
package nl.peldalio.newspaper.ui.article

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import nl.peldalio.R
import nl.peldalio.TGBaseActivity
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.databinding.ActivityBaseBinding
import nl.peldalio.databinding.ActivityNewspaperArticlePagerBinding
import nl.peldalio.databinding.FontSizeSelectLayoutBinding
import nl.peldalio.newspaper.models.content.TGArticleTarget
import nl.peldalio.utils.TGUtils

class TGArticlePagerActivity : TGBaseActivity() {

    /**
     * Created on first access, and the factory lambda reads target at that moment, so the intent
     * must already carry the extra by then.
     */
    private val pagerViewModel: TGArticlePagerViewModel by viewModels {
        TGArticlePagerViewModelFactory(application, target)
    }

    companion object {
        /**
         * The caller gets the result in onActivityResult under ARTICLE_REQUEST_CODE and can read
         * the order from it with getOrderForResult.
         */
        fun startActivityForResult(activity: Activity, target: TGArticleTarget) {
            Intent(activity, TGArticlePagerActivity::class.java)
                .putExtra(EXTRA_TARGET, target)
                .also {
                    activity.startActivityForResult(it, ARTICLE_REQUEST_CODE)
                }
        }

        const val ARTICLE_REQUEST_CODE = 1811
        /**
         * Returns -1 when the result carries no order, which is the same value onBackPressed sends
         * when no list has loaded.
         */
        fun getOrderForResult(data: Intent): Int = data.getIntExtra(RESULT_TARGET_ORDER, -1)
        private const val EXTRA_TARGET = "TGArticlePagerActivity.extraTarget"
        private const val RESULT_TARGET_ORDER = "NRCArticleActivity.resultTargetOrder"
    }

    private val target by lazy(LazyThreadSafetyMode.NONE) { intent.getParcelableExtra<TGArticleTarget>(EXTRA_TARGET) }

    /**
     * Kept while the popup is shown and set back to null on dismiss, so each opening after a
     * dismissal builds a new window.
     */
    private var fontSizePopup: PopupWindow? = null

    private fun dismissFontSizePopup() {
        fontSizePopup?.dismiss()
        fontSizePopup = null
    }

    private lateinit var binding: ActivityNewspaperArticlePagerBinding

    private fun showArticles(articles: List<TGArticleTarget>) {
        // indexOf compares with equals, so the page opened is the entry equal to the launch
        // target, and the result is -1 when nothing matches.
        val position = articles.indexOf(target)
        val articlePagerAdapter = TGArticlePagerAdapter(this, articles)
        binding.articlePager.adapter = articlePagerAdapter
        // Smooth scrolling is off, so the pager jumps straight to the target instead of animating
        // from the first page.
        binding.articlePager.setCurrentItem(position, false)
    }

    private fun showFontSizePopup() {
        if (fontSizePopup == null) {
            // Inflated against the pager root without attaching, so the view gets layout params
            // whose width and height size the window.
            val popupBinding = FontSizeSelectLayoutBinding.inflate(layoutInflater, binding.newspaperPagerRoot, false)
            popupBinding.viewModel = pagerViewModel
            val view = popupBinding.root
            fontSizePopup = PopupWindow(view, view.layoutParams.width, view.layoutParams.height, true).also {
                it.animationStyle = android.R.style.Animation_Dialog
                // Clearing the field on every dismissal, including touches outside, keeps the null
                // check above in step with whether a window exists.
                it.setOnDismissListener { dismissFontSizePopup() }
                it.setBackgroundDrawable(ColorDrawable())
                // Setting a background drawable together with outside-touchable lets a touch
                // outside the popup close it.
                it.isOutsideTouchable = true
            }
        }
        fontSizePopup?.showAtLocation(binding.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    override fun createNavigator(): ITGBaseNavigator? = null

    override fun createPropertyChangedCallback(): Observable.OnPropertyChangedCallback? = null

    override fun getLayoutResId(): Int = R.layout.activity_newspaper_article_pager

    /**
     * The binding is kept only if bind returns one. The observer then rebuilds the adapter for
     * every list the view model publishes, and each rebuild moves the pager back to the target.
     */
    override fun bindLayout(baseBinding: ActivityBaseBinding, inflatedView: View) {
        DataBindingUtil.bind<ActivityNewspaperArticlePagerBinding>(inflatedView)?.also {
            binding = it
            binding.viewModel = pagerViewModel
            pagerViewModel.articles.observe(this, Observer<List<TGArticleTarget>> { articles ->
                showArticles(articles)
            })
        }
    }

    override fun getViewModel(): TGBaseArchViewModel? = null

    override fun onBackPressed() {
        // The list index matches the pager position because the adapter was built from this same
        // list.
        val target = pagerViewModel.articles.value?.let { articles ->
            articles[binding.articlePager.currentItem]
        }
        // Falls back to -1 when no list has loaded yet, and the result is RESULT_OK in both cases.
        val order = target?.order ?: -1
        val intent = Intent().putExtra(RESULT_TARGET_ORDER, order)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.fragment_newspaper_article, menu)
        menu?.let { TGUtils.applyTint(this, it) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Goes through onBackPressed so that up navigation sets the same result as the back
            // key.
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
