package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BodyBlockImageBindingImpl extends BodyBlockImageBinding  {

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
    public final android.widget.LinearLayout mboundView0;

    public BodyBlockImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BodyBlockImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.velmevo.coreui.views.TGAspectRatioImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.bodyBlockImage.setTag(null);
        this.bodyBlockImageCopyright.setTag(null);
        this.bodyBlockImageDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, but 0x2 alone still passes the
                // 0x3 test in executeBindings, so every view is refreshed.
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
        // Any other id returns false so the caller knows this binding has no such variable.
        if (8 == variableId) {
            setBlock((nl.peldalio.models.bodyblocks.ImageBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlock(@Nullable nl.peldalio.models.bodyblocks.ImageBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a change
        // to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setBlock arriving during the
        // pass raises a fresh flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.peldalio.models.bodyblocks.ImageBlock block = mBlock;
        java.util.List<nl.velmevo.coreui.models.TGThumb> blockThumbs = null;
        java.lang.String blockCopyright = null;
        java.lang.String blockDescription = null;
        int blockHasCopyrightViewVISIBLEViewGONE = 0;
        int blockHasDescriptionViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null block every value stays null and both visibilities stay 0, which is
                // View.VISIBLE, so the text views show as empty rather than hidden.
                if (block != null) {
                    blockThumbs = block.getThumbs();
                    blockCopyright = block.getCopyright();
                    blockDescription = block.getDescription();
                    blockHasCopyrightViewVISIBLEViewGONE = ((!android.text.TextUtils.isEmpty(blockCopyright)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    blockHasDescriptionViewVISIBLEViewGONE = ((!android.text.TextUtils.isEmpty(blockDescription)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            nl.peldalio.custombinding.TGImageCustomBindings.loadImage(this.bodyBlockImage, blockThumbs, null, 600);
            TextViewBindingAdapter.setText(this.bodyBlockImageCopyright, blockCopyright);
            this.bodyBlockImageCopyright.setVisibility(blockHasCopyrightViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.bodyBlockImageDescription, blockDescription);
            this.bodyBlockImageDescription.setVisibility(blockHasDescriptionViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): null
    flag mapping end*/
}
