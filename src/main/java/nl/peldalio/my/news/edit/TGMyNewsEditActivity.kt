package nl.peldalio.my.news.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import nl.peldalio.R
import nl.peldalio.architecture.view.TGAppCompatLifeCycleActivity
import nl.peldalio.databinding.ActivityMyNewsEditBinding

/**
 * The "my news" tag editor, opened from the my news screen: lists the followed tags to untick.
 */
class TGMyNewsEditActivity : TGAppCompatLifeCycleActivity(), ITGMyNewsEditNavigator {

    companion object {
        @JvmStatic
        fun newIntent(context: Context?): Intent = Intent(context, TGMyNewsEditActivity::class.java)
    }

    private lateinit var viewModel: TGMyNewsEditViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMyNewsEditBinding>(this, R.layout.activity_my_news_edit)
        viewModel = ViewModelProvider(this)[TGMyNewsEditViewModel::class.java]
        binding.viewModel = viewModel
        val adapter = TGMyNewsTagAdapter(this)
        binding.myNewsEditTagRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.myNewsEditTagRecyclerview.adapter = adapter
        viewModel.tags.observe(this) { adapter.submitList(it) }
        viewModel.startViewModel()
    }

    override fun tagSelected(tag: String, selected: Boolean) {
        viewModel.tagSelected(tag, selected)
    }
}
