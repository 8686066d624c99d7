/*
 * Hosts the my news tag editor on top of the base activity. The base inflates the layout,
 * bindLayout binds it to the view model and to a list adapter, and the adapter receives each new
 * tag list from the view model. Tag rows report ticks through this activity as navigator, and the
 * activity passes them on to the view model.
 */
package nl.peldalio.my.news.edit

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.TGBaseActivity
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.databinding.ActivityBaseBinding
import nl.peldalio.databinding.ActivityMyNewsEditBinding
import nl.peldalio.managers.SharedAnalyticsRepository
import nl.peldalio.managers.TGBootstrapManager
import nl.peldalio.managers.TGUserManager
import nl.velmevo.core.utils.BaseNavigator

/**
 * The "my news" tag editor, opened from the my news screen: lists the followed tags to untick.
 */
class TGMyNewsEditActivity : TGBaseActivity(), ITGMyNewsEditNavigator {

    companion object {
        @JvmStatic
        fun newIntent(context: Context?): Intent = Intent(context, TGMyNewsEditActivity::class.java)
    }

    lateinit var userManager: TGUserManager
    lateinit var glitrApiHelper: SharedAnalyticsRepository
    lateinit var bootstrapManager: TGBootstrapManager

    /**
     * Lazy, so the view model is created on first use; it is scoped to this activity and kept
     * across configuration changes.
     */
    private val viewModel: TGMyNewsEditViewModel by lazy { ViewModelProvider(this)[TGMyNewsEditViewModel::class.java] }

    /**
     * The base members first, then this screen's injector.
     */
    override fun injectDagger() {
        super.injectDagger()
        TGApplication.component(this).inject(this)
    }

    override fun getLayoutResId(): Int = R.layout.activity_my_news_edit
    override fun getViewModel(): TGBaseArchViewModel = viewModel
    /**
     * There is no base navigator, because the rows reach this screen through the adapter, which is
     * built with this activity.
     */
    override fun createNavigator(): BaseNavigator? = null
    override fun createPropertyChangedCallback(): Observable.OnPropertyChangedCallback? = null
    override fun isTopLevelActivity(): Boolean = false

    override fun bindLayout(baseBinding: ActivityBaseBinding, inflatedView: View) {
        // bind returns null unless the view is the my news edit layout, and the !! then throws.
        val binding = DataBindingUtil.bind<ActivityMyNewsEditBinding>(inflatedView)!!
        binding.viewModel = viewModel
        val adapter = TGMyNewsTagAdapter(this)
        binding.myNewsEditTagRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.myNewsEditTagRecyclerview.adapter = adapter
        // The observer follows the activity lifecycle, so list updates are held back while the
        // activity is not started.
        viewModel.tags.observe(this) { adapter.submitList(it) }
    }

    override fun tagSelected(tag: String, selected: Boolean) {
        viewModel.tagSelected(tag, selected)
    }
}
