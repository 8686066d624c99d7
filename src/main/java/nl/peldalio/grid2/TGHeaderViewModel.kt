/*
 * Exposes a header's title, colour flag, colour and popularity as bindable properties with private
 * setters, filled only by setHeader. The region selected in the injected cache supplies both the
 * title of my-region headers and the path put into their links.
 */
package nl.peldalio.grid2

import androidx.databinding.Bindable
import javax.inject.Inject
import nl.velmevo.data.local.prefs.cache.ITGCacheManager
import nl.peldalio.TGApplication
import nl.peldalio.models.TGHeader
import nl.peldalio.viewmodel.TGBaseViewModel

class TGHeaderViewModel : TGBaseViewModel() {
    @set:Inject
     lateinit var sharedPreferencesCache: ITGCacheManager

    init {
        TGApplication.component(TGApplication.getInstance().applicationContext)
            .inject(this)
    }

    @get:Bindable
    var title: String? = null
        private set

    @get:Bindable
    var isHasColor = false
        private set

    @get:Bindable
    var color = 0
        private set

    @get:Bindable
    var isPopular = false
        private set

    fun setHeader(header: TGHeader) {
        // For a my-region header the title is the selected region's text, or null when no region
        // is selected.
        title = if(header.isMyRegionHeader == true) {
            sharedPreferencesCache.getSelectedRegion()?.text
        } else {
            header.title
        }
        isHasColor = header.hasColor
        color = header.color
        isPopular = header.popular
        notifyPropertyChanged(86)
        notifyPropertyChanged(32)
        notifyPropertyChanged(13)
        notifyPropertyChanged(59)
    }

    fun getMyRegionLink(link: String): String {
        val path = sharedPreferencesCache.getSelectedRegion()?.path
        return if (path != null) {
            // Every [MY_REGION] occurrence is replaced. With no selected region path, an empty
            // string is returned.
            link.replace("[MY_REGION]", path)
        } else {
            ""
        }
    }

    companion object
}
