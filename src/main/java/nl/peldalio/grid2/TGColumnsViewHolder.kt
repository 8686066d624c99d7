/*
 * Binds a columns block through data binding, with one view model per holder attached to the
 * layout once. Each bind sets the page identifier and navigator before the columns, so clicks
 * after the refresh use current values. executePendingBindings then applies the changes right away
 * rather than on the next frame.
 */
package nl.peldalio.grid2

import androidx.databinding.ViewDataBinding
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.detail.AppPageIdentifier
import nl.peldalio.main.sections.ITGMainSectionsNavigator

class TGColumnsViewHolder(private val dataBinding: ViewDataBinding, navigator: ITGMainSectionsNavigator?) : TGGridViewHolderBase(dataBinding) {

    private val viewModel = TGColumnsBlockViewModel(navigator)

    init {
        // binding variable id of the layout's view model
        dataBinding.setVariable(96, viewModel)
    }

    fun bind(columns: List<Article>, navigator: ITGMainSectionsNavigator?, appPageIdentifier: AppPageIdentifier) {
        viewModel.appPageIdentifier = appPageIdentifier
        viewModel.refresh(navigator)
        viewModel.setColumns(columns)
        viewModel.notifyPropertyChanged(0)
        dataBinding.executePendingBindings()
    }
}
