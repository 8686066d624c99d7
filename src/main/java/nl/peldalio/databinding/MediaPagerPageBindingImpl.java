/*
 * Drives one media pager page from a TGMediaPagerViewModel: a zoomable photo view or a plain image
 * view shows the item, a play icon marks videos, and the zoom can be reset when the page leaves
 * view. Model change events set bits in mDirtyFlags through setViewModel and onFieldChange, and
 * executeBindings takes those bits and reapplies only the affected views. The image view and the
 * play icon send clicks back through _internalCallbackOnClick, keyed by the source ids given in
 * the constructor.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import nl.velmevo.coreui.models.TGThumb;
import nl.velmevo.coreui.views.TGAspectRatioImageView;
import nl.peldalio.custombinding.TGImageCustomBindings;
import nl.peldalio.generated.callback.OnClickListener;
import nl.peldalio.mediapager.TGMediaPagerCustomBindings;
import nl.peldalio.mediapager.TGMediaPagerViewModel;
import nl.peldalio.models.mediapager.TGMediaItem;

public class MediaPagerPageBindingImpl extends MediaPagerPageBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    public final View.OnClickListener mImageClickListener;
    /**
     * Source id 2, attached to the play icon; source id 1 is the image-view listener above.
     */
    public final View.OnClickListener mPlayClickListener;

    public MediaPagerPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: index 0 is the container, followed by the image view, the photo view
        // and the play icon, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MediaPagerPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the observed view model.
        super(bindingComponent, root, 1
            , (TGAspectRatioImageView) bindings[1]
            , (PhotoView) bindings[2]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[0]
            );
        // Views were found through their tags, so each tag is cleared once the view is stored, and
        // setRootTag maps the root back to this binding.
        this.articleImageview.setTag(null);
        this.articlePhotoview.setTag(null);
        this.playIcon.setTag(null);
        this.viewContainer.setTag(null);
        setRootTag(root);
        // listeners
        mImageClickListener = new OnClickListener(this, 1);
        mPlayClickListener = new OnClickListener(this, 2);
        // Sets the all-bindings bit, so the first pass assigns the listeners and every view state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x80 is part of every mask, so it alone refreshes
                // everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 96 is accepted, the id setViewModel announces; any other id returns
            // false.
            if (96 == variableId) {
                setViewModel((TGMediaPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TGMediaPagerViewModel ViewModel) {
        // Moves the slot-0 change registration to the new model, then marks bit 0x1, which every
        // property mask contains.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TGMediaPagerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits. For example, fieldId 48 sets 0x8 (mediaItem) and 76 sets 0x10
     * (showPhotoView). An unknown id returns false, so no rebind is requested.
     */
    public final boolean onChangeViewModel(TGMediaPagerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes made during this pass
        // mark bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults give CENTER_CROP, a hidden and disabled image view and
        // photo view, a hidden play icon, outOfView false, and null item and thumbs.
        ImageView.ScaleType articleImageviewAndroidWidgetImageViewScaleTypeImageViewScaleTypeCENTER_CROPImageViewScaleTypeFIT_CENTER = null;
        int showPhotoViewViewVISIBLEViewGONE = 0;
        List<TGThumb> mediaItemThumbs = null;
        int showImageViewViewVISIBLEViewGONE = 0;
        TGMediaItem mediaItem = null;
        boolean isVideo = false;
        int isVideoViewVISIBLEViewGONE = 0;
        boolean showPhotoView = false;
        boolean isFitCenter = false;
        boolean outOfView = false;
        boolean showImageView = false;
        TGMediaPagerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xffL) != 0) {

            // fitCenter chooses the scale type: true gives FIT_CENTER; false or a null model gives
            // CENTER_CROP.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fitCenter
                        isFitCenter = viewModel.isFitCenter();
                    }
                    if (isFitCenter) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }

                    // read (fitCenter) ? (ImageView.ScaleType.FIT_CENTER) : (ImageView.ScaleType.CENTER_CROP)
                    articleImageviewAndroidWidgetImageViewScaleTypeImageViewScaleTypeCENTER_CROPImageViewScaleTypeFIT_CENTER = ((isFitCenter) ? (ImageView.ScaleType.FIT_CENTER) : (ImageView.ScaleType.CENTER_CROP));
            }
            // mediaItem and showPhotoView are read together under the shared mask 0x99 because
            // loadBiggestImage below needs both; the inner checks narrow the work to what actually
            // changed.
            if ((dirtyFlags & 0x99L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediaItem
                        mediaItem = viewModel.getMediaItem();
                        // read viewModel.showPhotoView
                        showPhotoView = viewModel.getShowPhotoView();
                    }
                    if (showPhotoView) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                    if ((dirtyFlags & 0x91L) != 0) {
                        if (showPhotoView) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // Thumbs are read only when the model or the item changed (mask 0x89) and the
                    // item is non-null; otherwise they stay null for loadImage.
                    if ((dirtyFlags & 0x89L) != 0 && mediaItem != null) {
                        // read viewModel.mediaItem.thumbs
                        mediaItemThumbs = mediaItem.getThumbs();
                    }

                    // read showPhotoView ? View.VISIBLE : View.GONE
                    if ((dirtyFlags & 0x91L) != 0 && !showPhotoView) {
                        // Only the hidden case is assigned, because the default 0 is View.VISIBLE.
                        // Example: a showPhotoView change alone (0x10) passes 0x99 and 0x91, but
                        // 0x10 & 0x89 is 0, so the thumbs are not reread and the image view keeps
                        // its picture.
                        showPhotoViewViewVISIBLEViewGONE = View.GONE;
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showImageView
                        showImageView = viewModel.getShowImageView();
                    }
                    if (showImageView) {
                            dirtyFlags |= 0x22000L;
                    }
                    else {
                            dirtyFlags |= 0x11000L;
                    }

                    // read showImageView ? View.VISIBLE : View.GONE
                    showImageViewViewVISIBLEViewGONE = (showImageView) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outOfView
                        outOfView = viewModel.getOutOfView();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVideo
                        isVideo = viewModel.isVideo();
                    }
                    // isVideo only sets the play icon's visibility here; the click handler reads
                    // it again from the model at click time.
                    if (isVideo) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }

                    // read isVideo ? View.VISIBLE : View.GONE
                    isVideoViewVISIBLEViewGONE = (isVideo) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener fields never change, so they are set only on a full invalidation.
            this.articleImageview.setOnClickListener(mImageClickListener);
            this.playIcon.setOnClickListener(mPlayClickListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            this.articleImageview.setScaleType(articleImageviewAndroidWidgetImageViewScaleTypeImageViewScaleTypeCENTER_CROPImageViewScaleTypeFIT_CENTER);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.articleImageview.setVisibility(showImageViewViewVISIBLEViewGONE);
            // The enabled state follows visibility, so a hidden image view does not perform its
            // click.
            this.articleImageview.setEnabled(showImageView);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TGImageCustomBindings.loadImage(this.articleImageview, mediaItemThumbs, null, 800);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.articlePhotoview.setVisibility(showPhotoViewViewVISIBLEViewGONE);
            // Same pairing for the photo view: it is enabled only while it is shown.
            this.articlePhotoview.setEnabled(showPhotoView);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Runs when the model or outOfView changes and hands the flag to the adapter that
            // handles the zoom.
            TGMediaPagerCustomBindings.resetZoom(this.articlePhotoview, outOfView);
        }
        if ((dirtyFlags & 0x99L) != 0) {
            // Runs for a new model, a new item or a showPhotoView change, passing the item
            // together with the current showPhotoView value.
            TGImageCustomBindings.loadBiggestImage(this.articlePhotoview, mediaItem, showPhotoView);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.playIcon.setVisibility(isVideoViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TGMediaPagerViewModel viewModel = mViewModel;

        // Source 1, the image: plays a video, otherwise opens fullscreen. Source 2, the play icon:
        // acts only for videos and does nothing otherwise. A null model ignores both.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    if (viewModel.isVideo()) {
                        viewModel.onVideoPlay();
                    }
                    else {
                        viewModel.toFullScreen();
                    }
                }
                break;
            }
            case 2: {
                if (viewModel != null && viewModel.isVideo()) {
                    viewModel.onVideoPlay();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.fitCenter
        flag 2 (0x4L): viewModel.showImageView
        flag 3 (0x8L): viewModel.mediaItem
        flag 4 (0x10L): viewModel.showPhotoView
        flag 5 (0x20L): viewModel.outOfView
        flag 6 (0x40L): viewModel.isVideo
        flag 7 (0x80L): all bindings
        flag 8 (0x100L), flag 9 (0x200L): isVideo false / true
        flag 10 (0x400L), flag 11 (0x800L): fitCenter false / true
        flag 12 (0x1000L), flag 13 (0x2000L), flag 16 (0x10000L), flag 17 (0x20000L): showImageView false / true
        flag 14 (0x4000L), flag 15 (0x8000L), flag 18 (0x40000L), flag 19 (0x80000L): showPhotoView false / true
    flag mapping end*/
}
