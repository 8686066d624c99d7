/*
 * View model for one page of the media pager: it holds that page's media item and derives flags
 * telling the layout which view to show. The adapter sets the fullscreen mode and the position
 * before binding, and setPosition picks the item from the shared list. The parent marks the page
 * out of view through a flag that reads true only once. Taps are passed to the media pager
 * navigator to open fullscreen or play a video.
 */
package nl.peldalio.mediapager;

import androidx.databinding.Bindable;

import java.util.List;

import nl.peldalio.architecture.viewmodel.TGChildViewModel;
import nl.peldalio.models.mediapager.TGMediaItem;
import nl.peldalio.models.mediapager.TGVideo;

/**
 * viewmodel for a single media item
 */

public class TGMediaPagerViewModel extends TGChildViewModel {

    /**
     * Result key and result code that the fullscreen activity uses to return the active index.
     */
    static final String TG_MEDIA_ACTIVEMEDIAITEM = "activeMediaItem";
    static final int RESULT_OK_MEDIAPAGER = 1;

    public boolean fullscreen;
    public TGMediaItem mediaItem;
    public final List<TGMediaItem> mediaItems;
    /**
     * Set by moveOutOfView and cleared by the first read of getOutOfView, so each call produces
     * exactly one true.
     */
    public boolean outOfView = false;

    public TGMediaPagerViewModel(List<TGMediaItem> mediaItems) {
        this.mediaItems = mediaItems;
    }

    // returns true once after moveOutOfView and resets the flag
    @Bindable
    public boolean getOutOfView() {
        if (outOfView) {
            outOfView = false;
            return true;
        }
        return false;
    }

    public void moveOutOfView() {
        outOfView = true;
        notifyPropertyChanged(53);
    }

    public void setFullscreen(boolean dataValue) {
        this.fullscreen = dataValue;
    }

    public void setPosition(int position) {
        //set the mediaitem at the position given by the adapter
        this.mediaItem = (mediaItems != null && mediaItems.size() > 0)
                         ? mediaItems.get(position)
                         : null;
    }

    @Bindable
    public TGMediaItem getMediaItem() {
        return mediaItem;
    }

    @Bindable
    public boolean isFullscreen() {
        return fullscreen;
    }

    @Bindable
    public boolean isImage() { return !mediaItem.isVideo(); }

    @Bindable
    public boolean isFitCenter() {
        // True only for a video shown fullscreen. A fullscreen image uses the PhotoView instead,
        // so it is never fit-centered here.
        return isVideo() && isFullscreen();
    }

    @Bindable
    public boolean getShowImageView() {
        // The plain image view is used for videos at any size and for images outside fullscreen.
        // For example, a fullscreen image shows false here and true in getShowPhotoView.
        return mediaItem.isVideo() || !isFullscreen();
    }

    @Bindable
    public boolean getShowPhotoView() {
        return isFullscreen() && mediaItem.isImage();
    }

    @Bindable
    public boolean isVideo() { return mediaItem.isVideo(); }

    public void toFullScreen() {
        // Does nothing without a media pager navigator. Otherwise it passes the whole list and
        // this page's item to the navigator.
        if (getActiveNavigator() == null || !(getActiveNavigator() instanceof ITGMediaPagerNavigator)) {
            return;
        }
        ((ITGMediaPagerNavigator) getActiveNavigator()).selectMediaItem(mediaItems, mediaItem);
    }

    public void onVideoPlay() {
        // Non-video items return early. That check is what makes the cast to TGVideo below hold.
        if (!this.isVideo()) {
            return;
        }

        if (getActiveNavigator() != null && getActiveNavigator() instanceof ITGMediaPagerNavigator) {
            ((ITGMediaPagerNavigator) getActiveNavigator()).openVideo((TGVideo) mediaItem);
        }
    }
}
