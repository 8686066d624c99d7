/*
 * Shows a video block as a frame layout holding one image view, and passes only the block's video
 * id to TGArticleDetailCustomBindings.setYoutubeId. setBlock sets dirty flag 0x1 and requests a
 * rebind, invalidateAll sets 0x2, and executeBindings clears the flags under the lock before
 * reading the id through block.getVideo().getVideoId(). The block is not observed, so changes
 * inside it appear only after setBlock or invalidateAll.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BodyBlockYoutubeBindingImpl extends BodyBlockYoutubeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public BodyBlockYoutubeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the frame root at 0 and the image view at 1; neither is listed by id, so both
        // are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BodyBlockYoutubeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 8 is the only variable here; the cast throws ClassCastException if the object is not
        // a TGVideoBlock.
        if (8 == variableId) {
            setBlock((nl.peldalio.models.bodyblocks.TGVideoBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlock(@Nullable nl.peldalio.models.bodyblocks.TGVideoBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.peldalio.models.bodyblocks.TGVideoBlock block = mBlock;
        nl.peldalio.models.mediapager.TGVideo blockVideo = null;
        java.lang.String blockVideoVideoId = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Each link of the chain is null-checked, so a null block or a block with no video
                // both yield a null id rather than an exception.
                if (block != null) {
                    blockVideo = block.getVideo();
                }
                if (blockVideo != null) {
                    blockVideoVideoId = blockVideo.getVideoId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on either flag, since 0x3 covers 0x1 and 0x2, including the first pass
            // requested by the constructor.
            nl.peldalio.detail.TGArticleDetailCustomBindings.setYoutubeId(this.mboundView1, blockVideoVideoId);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): null
    flag mapping end*/
}
