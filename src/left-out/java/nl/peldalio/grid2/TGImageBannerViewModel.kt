package nl.peldalio.grid2

import androidx.databinding.ObservableField
import nl.peldalio.architecture.viewmodel.TGChildViewModel
import nl.peldalio.main.sections.ITGMainSectionsNavigator

/**
 * An image banner cell: the image to show and the link a tap opens.
 */
class TGImageBannerViewModel(private var navigator: ITGMainSectionsNavigator?) : TGChildViewModel() {

    val imageUrl = ObservableField<String>()

    val clickUrl = ObservableField<String>()

    fun refresh(navigator: ITGMainSectionsNavigator?) {
        this.navigator = navigator
    }

    fun onLinkClicked() {
        val url = clickUrl.get()
        if (!url.isNullOrEmpty()) {
            navigator?.openUrl(url)
        }
    }
}
