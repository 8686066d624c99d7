package nl.peldalio.grid2

import nl.peldalio.main.sections.ITGMainSectionsNavigator

/**
 * The latest-episode row of a podcast programme in the grid. A tap opens the programme page.
 */
class TGPodcastGridItemViewModel(private var navigator: ITGMainSectionsNavigator?) : TGPodcastAbstractViewModel() {

    var spanSize: Int = SPAN_COUNT
        private set

    fun setSpanSize(spanSize: Int) {
        this.spanSize = spanSize
        notifyPropertyChanged(0)
    }

    val isFullWidth: Boolean
        get() = spanSize >= SPAN_COUNT

    fun refresh(navigator: ITGMainSectionsNavigator?) {
        this.navigator = navigator
        notifyPropertyChanged(0)
    }

    override fun onPodcastClicked() {
        podcastProgram?.let { navigator?.navigateToPodcast(it) }
    }

    companion object {
        private const val SPAN_COUNT = 12
    }
}
