package nl.peldalio.grid2

import androidx.databinding.ViewDataBinding
import nl.peldalio.grid2.apppage.SeparatorData

class TGSeparatorViewHolder(private val dataBinding: ViewDataBinding) :
    TGGridViewHolderBase(dataBinding) {

    private val viewModel = TGSeparatorViewModel()

    init {
        // 96 is the generated binding variable id for the separator view model
        dataBinding.setVariable(96, viewModel)
    }

    fun bind(data: SeparatorData) {
        viewModel.setConfig(data)
        // setConfig raises no change notification, so all bindings are re-evaluated here to read
        // the new data.
        dataBinding.invalidateAll()
    }
}
