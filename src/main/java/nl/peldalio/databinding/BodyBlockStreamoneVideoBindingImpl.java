/*
 * Binds a video block to a framed thumbnail. setBlock marks bit 0x1 and schedules executeBindings,
 * which walks from block to video to thumbs and hands the list to the image loader. A full pass
 * also wires the image's click listener. A click passes the block's video to the navigator read at
 * click time; the navigator bit drives no view update.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.peldalio.R;

public class BodyBlockStreamoneVideoBindingImpl extends BodyBlockStreamoneVideoBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The play icon is found by id into slot 2, not by binding tag, so unlike the image and
        // the root its tag is never cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_icon, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mRootLayout;
    // callbacks
    @Nullable
    public final android.view.View.OnClickListener mClickCallback;

    public BodyBlockStreamoneVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root FrameLayout, 1 the thumbnail image, 2 the play icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BodyBlockStreamoneVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.velmevo.coreui.views.TGAspectRatioImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.bodyBlockImage.setTag(null);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-flag. Both masks in executeBindings include it, so the first pass
                // both loads the image and sets the listener.
                mDirtyFlags = 0x4L;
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
        // Only ids 8 and 51 are accepted here; any other id returns false.
        if (8 == variableId) {
            setBlock((nl.peldalio.models.bodyblocks.TGVideoBlock) variable);
        }
        else if (51 == variableId) {
            setNavigator((nl.peldalio.detail.ITGArticleDetailNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable nl.peldalio.models.bodyblocks.TGVideoBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setNavigator(@Nullable nl.peldalio.detail.ITGArticleDetailNavigator Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            // Bit 0x2 lies outside both masks, so this rebind updates no view; the change matters
            // only through the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<nl.velmevo.coreui.models.TGThumb> blockVideoThumbs = null;
        nl.peldalio.models.mediapager.TGVideo blockVideo = null;
        nl.peldalio.models.bodyblocks.TGVideoBlock block = mBlock;

        // Mask 0x5 means block or all. Example: setBlock with a block whose getVideo() is null
        // gives flags 0x1, so the thumbs stay null, and loadImage is still called with null.
        if ((dirtyFlags & 0x5L) != 0) {
            // read block.video
                if (block != null) {
                    // read block.getVideo()
                    blockVideo = block.getVideo();
                }


                if (blockVideo != null) {
                    // read block.video.thumbs
                    blockVideoThumbs = blockVideo.getThumbs();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener sits on the thumbnail image, not on the root frame or the play icon.
            this.bodyBlockImage.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Called again on every block change, including a null block, with the thumbs list, a
            // null third argument and 600 passed through unchanged.
            nl.peldalio.custombinding.TGImageCustomBindings.loadImage(this.bodyBlockImage, blockVideoThumbs, null, 600);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // block
        nl.peldalio.models.bodyblocks.TGVideoBlock block = mBlock;
        // navigator
        nl.peldalio.detail.ITGArticleDetailNavigator navigator = mNavigator;
        // navigator != null
        boolean navigatorJavaLangObjectNull = false;
        // block != null
        boolean blockJavaLangObjectNull = false;



        // Nothing happens unless both the navigator and the block are set when the tap arrives.
        // block.getVideo() is passed as it is, so it may be null.
        navigatorJavaLangObjectNull = (navigator) != (null);
        blockJavaLangObjectNull = (block) != (null);
        if ((navigatorJavaLangObjectNull) && (blockJavaLangObjectNull)) {




            navigator.navigateToVideo(block.getVideo());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): navigator
        flag 2 (0x4L): all (set by invalidateAll)
    flag mapping end*/
}
