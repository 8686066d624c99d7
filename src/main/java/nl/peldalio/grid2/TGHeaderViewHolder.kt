/*
 * Binds a section header row. The more button's text, visibility and click come straight from the
 * TGHeader, title, colour and popularity go through the view model, and then the bindings run at
 * once.
 */
package nl.peldalio.grid2

import android.view.View
import nl.peldalio.databinding.TeaserHeaderBinding
import nl.peldalio.main.sections.ITGMainSectionsNavigator
import nl.peldalio.models.TGHeader

class TGHeaderViewHolder(val dataBinding: TeaserHeaderBinding, val navigator: ITGMainSectionsNavigator?) :
    TGGridViewHolderBase(dataBinding) {

    val viewModel: TGHeaderViewModel = TGHeaderViewModel()

    init {
        dataBinding.setVariable(96, viewModel)
    }

    private fun onMoreClicked( data: TGHeader, holder: TGHeaderViewHolder, moreUrl: String, view: View?){
        // For a my-region header the view model fills the placeholder in moreUrl. If no region is
        // selected, the link is an empty string.
        if(data.isMyRegionHeader == true) {
            holder.navigator?.openUrl(holder.viewModel.getMyRegionLink(moreUrl))
        } else {
            holder.navigator?.openUrl(moreUrl)
        }
    }

    fun bind(data: TGHeader) {
        dataBinding.headerMoreButton.text = data.moreText
        // The button is shown only when moreUrl is non-null and not blank.
        dataBinding.headerMoreButton.visibility = if (data.moreUrl?.isNotBlank() == true) View.VISIBLE else View.GONE

        data.moreUrl?.let { moreUrl ->
            dataBinding.headerMoreButton.setOnClickListener { view -> onMoreClicked(data, this, moreUrl, view) }
        }
        viewModel.setHeader(data)
        // 0 notifies all bindable properties
        viewModel.notifyPropertyChanged(0)
        dataBinding.executePendingBindings()
    }
}
