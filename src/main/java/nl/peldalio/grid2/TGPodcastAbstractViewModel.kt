package nl.peldalio.grid2

import nl.peldalio.architecture.viewmodel.TGChildViewModel
import nl.peldalio.podcasts.data.PodcastProgramData

abstract class TGPodcastAbstractViewModel : TGChildViewModel() {
    var podcastProgram: PodcastProgramData? = null
        set(value) {
            field = value
            // 2 is the generated data binding id of this property
            notifyPropertyChanged(2)
        }

    abstract fun onPodcastClicked()
}
