/*
 * Binds a separator view model to a layout whose only view is the root, setting its background
 * colour and its top and bottom margins. setViewModel and onFieldChange set dirty bits (0x1 for
 * the model, 0x2 and 0x4 for two property ids, 0x8 for a full rebind), and executeBindings reads
 * only the getters whose masks overlap the bits it takes.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TeaserSeparatorBindingImpl extends TeaserSeparatorBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings fills just slot 0, the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.view.View mboundView0;

    public TeaserSeparatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public TeaserSeparatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 is in every mask and so already covers any
                // pending bit.
                mDirtyFlags = 0x8L;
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
        // Only variable id 96 is accepted; other ids return false.
        if (96 == variableId) {
            setViewModel((nl.peldalio.grid2.TGSeparatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.grid2.TGSeparatorViewModel ViewModel) {
        // Slot 0 is the one local registration, matching the count of 1 passed to the base
        // constructor.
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
                return onViewModelChanged((nl.peldalio.grid2.TGSeparatorViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 counts as a whole-model change (0x1); 46 sets 0x2, which only the bottom-margin
     * mask 0xb overlaps, and 47 sets 0x4, which only the top-margin mask 0xd overlaps; other ids
     * return false.
     */
    public final boolean onViewModelChanged(nl.peldalio.grid2.TGSeparatorViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so changes made during the pass schedule
        // another one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSeparatorColor = 0;
        nl.peldalio.grid2.TGSeparatorViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelSeparatorColorConvertColorToDrawableV = null;
        int viewModelMarginBottom = 0;
        int viewModelMarginTop = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // The colour mask 0x9 has no property bit, so the colour is reread only for a new
            // model or a full rebind.
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    viewModelSeparatorColor = viewModel.getSeparatorColor();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                java.lang.Integer viewModelMarginBottomValue = null;
                if (viewModel != null) {
                    viewModelMarginBottomValue = viewModel.getMarginBottom();
                }
                // safeUnbox turns a null Integer, or a missing model, into 0, so the margin
                // becomes 0 instead of throwing.
                viewModelMarginBottom = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMarginBottomValue);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                java.lang.Integer viewModelMarginTopValue = null;
                if (viewModel != null) {
                    viewModelMarginTopValue = viewModel.getMarginTop();
                }
                viewModelMarginTop = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMarginTopValue);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null model the colour stays 0, which gives a fully transparent colour
            // drawable.
            viewModelSeparatorColorConvertColorToDrawableV = androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSeparatorColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelSeparatorColorConvertColorToDrawableV);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            nl.peldalio.custombinding.TGViewBindingsKt.setBottomMargin(this.mboundView0, viewModelMarginBottom);
        }
        // Example: property id 47 alone sets 0x4, so of the three masks only 0xd is true and only
        // the top margin is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            nl.peldalio.custombinding.TGViewBindingsKt.setTopMargin(this.mboundView0, viewModelMarginTop);
        }
    }
    // dirty flags, one bit per observed field; 0x8L forces a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
