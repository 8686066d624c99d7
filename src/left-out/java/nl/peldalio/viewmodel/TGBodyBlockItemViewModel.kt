package nl.peldalio.viewmodel

import nl.peldalio.TGApplication
import nl.peldalio.architecture.viewmodel.TGChildViewModel
import nl.peldalio.models.bodyblocks.TGBodyBlock

/**
 * One body block of an article page: the block and the layout it is shown with.
 */
class TGBodyBlockItemViewModel(val block: TGBodyBlock) : TGChildViewModel() {

    init {
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)
    }

    val layoutResId: Int
        get() = block.layoutResId
}
