/*
 * Connects a data-binding layout to a Vrouw block view model that is created once per holder. Each
 * bind pushes the page identifier, navigator and article list into that model, then forces an
 * immediate rebind.
 */
package nl.peldalio.grid2

import androidx.databinding.ViewDataBinding
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.detail.AppPageIdentifier
import nl.peldalio.main.sections.ITGMainSectionsNavigator

class TGVrouwViewHolder(private val dataBinding: ViewDataBinding, navigator: ITGMainSectionsNavigator?) :
    TGGridViewHolderBase(dataBinding) {

    private val viewModel: TGVrouwBlockViewModel = TGVrouwBlockViewModel(navigator)

    init {
        // Binding variable id of the view model
        dataBinding.setVariable(96, viewModel)
    }

    fun bind(articles: List<Article>, navigator: ITGMainSectionsNavigator?, appPageIdentifier: AppPageIdentifier) {
        viewModel.appPageIdentifier = appPageIdentifier
        viewModel.refresh(navigator)
        viewModel.setArticles(articles)
        // Property id 0 refreshes all bindings
        viewModel.notifyPropertyChanged(0)
        // Runs the pending bindings now, so the row shows the new articles straight away instead
        // of on the next frame.
        dataBinding.executePendingBindings()
    }
}
