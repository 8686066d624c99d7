/*
 * Shows or hides the container FrameLayout according to the loading flag. setLoading stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings later unboxes the value and
 * calls TGViewBindingsKt.showView on the container. The ProgressBar is only located by id, never
 * bound to a value.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.peldalio.R;
import nl.peldalio.custombinding.TGViewBindingsKt;

public class CustomProgressIndicatorBindingImpl extends CustomProgressIndicatorBinding  {

    // Included layouts

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdsMap;

    static {
        includedLayouts = null;
        // Only the ProgressBar needs an id lookup; it goes to slot 1, while slot 0 is the root
        // container.
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(R.id.customProgressImageView, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout containerLayout;

    public CustomProgressIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdsMap));
    }

    @SuppressWarnings("unchecked")
    public CustomProgressIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
        );
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag links the root to this binding.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and falls in mask 0x3. So the first pass calls
                // showView even if loading was never set; in that case loading is null and unboxes
                // to false.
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
        // Only id 43 is accepted; it is the same id that setLoading reports.
        if (43 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x3, so every setLoading call leads to a showView call on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a concurrent setLoading is caught
            // by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        boolean loadingBoolean = false;

        // Example: setLoading(null) sets 0x1. 0x1 & 0x3 is nonzero, safeUnbox yields false, and
        // showView is called with false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.safeUnbox(loading)
                loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TGViewBindingsKt.showView(this.containerLayout, loadingBoolean);
        }
    }
// dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
