package nl.peldalio.mediapager

import nl.velmevo.core.utils.BaseNavigator
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator
import nl.peldalio.models.mediapager.TGMediaItem
import nl.peldalio.models.mediapager.TGVideo

/**
 * What the media pagers ask of their host: close the fullscreen pager, play a video, or show an
 * item fullscreen.
 */
interface ITGMediaPagerNavigator : BaseNavigator, ITGBaseNavigator {
    fun closeActivity()
    fun openVideo(video: TGVideo)
    fun selectMediaItem(mediaItems: List<TGMediaItem>, mediaItem: TGMediaItem)
}
