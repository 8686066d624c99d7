/*
 * Binds a video block's config, videos, navigator and page identifier to a view model shared with
 * the layout, then applies the bindings at once.
 */
package nl.peldalio.grid2

import androidx.databinding.ViewDataBinding
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.queries.GridQuery
import nl.peldalio.detail.AppPageIdentifier
import nl.peldalio.main.sections.ITGMainSectionsNavigator

class TGVideoBlockViewHolder(val dataBinding: ViewDataBinding, navigator: ITGMainSectionsNavigator?) : TGGridViewHolderBase(dataBinding) {

    val viewModel = TGVideoBlockViewModel(navigator)

    init {
        // generated binding variable id for the view model
        dataBinding.setVariable(96, viewModel)
    }

    /**
     * Sets every view model value before the single notify, then executePendingBindings applies
     * the changes immediately rather than on the next frame, so a reused holder shows no stale
     * data.
     */
    fun bind(config: GridQuery.VideoBlockConfig,
             videos: List<Article>,
             navigator: ITGMainSectionsNavigator?,
             appPageIdentifier: AppPageIdentifier){

        viewModel.refresh(navigator)
        viewModel.setBlockConfig(config)
        viewModel.setVideos(videos)
        viewModel.appPageIdentifier = appPageIdentifier

        // 0 notifies all bound properties
        viewModel.notifyPropertyChanged(0)
        dataBinding.executePendingBindings()
    }
}
