/*
 * Holds one article grid cell. It creates a grid item view model once and attaches it to the
 * binding. Each bind pushes page identifier, span size, navigator, article and config into that
 * model, then notifies every bindable property. The bindings are executed right away, so the cell
 * shows the new data immediately.
 */
package nl.peldalio.grid2

import androidx.databinding.ViewDataBinding

import nl.peldalio.detail.AppPageIdentifier
import nl.peldalio.grid2.apppage.ArticleTeaserData
import nl.peldalio.main.sections.ITGMainSectionsNavigator

class TGArticleViewHolder(private val dataBinding: ViewDataBinding, navigator: ITGMainSectionsNavigator?) :
    TGGridViewHolderBase(dataBinding) {
    /**
     * One view model per holder, reused across every bind.
     */
    val gridItemViewModel = TGArticleGridItemViewModel(navigator)

    init {
        dataBinding.setVariable(
            96, gridItemViewModel
        )
    }

    fun bind(data: ArticleTeaserData, navigator: ITGMainSectionsNavigator?, appPageIdentifier: AppPageIdentifier, spanSize: Int) {
        gridItemViewModel.appPageIdentifier = appPageIdentifier
        gridItemViewModel.setSpanSize(spanSize)
        gridItemViewModel.refresh(navigator)
        gridItemViewModel.article = data.article
        gridItemViewModel.setConfig(data.config)

        // Refresh all bindable properties
        gridItemViewModel.notifyPropertyChanged(0)

        dataBinding.executePendingBindings()
    }
}
