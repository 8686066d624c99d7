/*
 * Hosts the feedback view model in a grid row. The model is attached to the layout once, and each
 * bind swaps in the current navigator and forces an immediate full rebind.
 */
package nl.peldalio.grid2

import nl.velmevo.core.R
import nl.peldalio.databinding.TeaserFeedbackBinding
import nl.peldalio.main.sections.ITGMainSectionsNavigator

class TGFeedbackWidgetViewHolder(val dataBinding: TeaserFeedbackBinding, navigator: ITGMainSectionsNavigator?) :
    TGGridViewHolderBase(dataBinding) {

    val viewModel = TGFeedbackViewModel(navigator)

    init {
        dataBinding.setVariable(96, viewModel)
        // The secondary text uses the app name as its format argument.
        dataBinding.initTextSecondary.text = dataBinding.root.context.getString(R.string.feedback_text_secondary, dataBinding.root.context.getString(nl.peldalio.R.string.app_name))
    }

    fun bind(navigator: ITGMainSectionsNavigator?) {
        viewModel.refresh(navigator)
        dataBinding.invalidateAll()
        dataBinding.executePendingBindings()
    }
}
