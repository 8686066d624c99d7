/*
 * Binds an image banner row. The view model is attached to the layout once, and each bind updates
 * its navigator and its observable image and click URLs, then invalidates the binding so it
 * redraws.
 */
package nl.peldalio.grid2

import androidx.databinding.ViewDataBinding
import nl.peldalio.main.sections.ITGMainSectionsNavigator

class TGImageBannerViewHolder(val dataBinding: ViewDataBinding, navigator: ITGMainSectionsNavigator?) : TGGridViewHolderBase(dataBinding) {

    val viewModel: TGImageBannerViewModel = TGImageBannerViewModel(navigator)

    init {
        dataBinding.setVariable(96, viewModel)
    }

    fun bind(imageUrl: String, clickUrl: String, navigator: ITGMainSectionsNavigator?) {
        viewModel.refresh(navigator)
        viewModel.imageUrl.set(imageUrl)
        viewModel.clickUrl.set(clickUrl)
        dataBinding.invalidateAll()
    }
}
