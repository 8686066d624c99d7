/*
 * Concrete binding for the item selection layout. mapBindings fills six slots: the root
 * FrameLayout at 0, the date text at 1, and the header, logo, divider and list, found by view id,
 * at 2 to 5. There are no variables or observed fields. The only work executeBindings does is load
 * the regular font into the date text when the full-rebind bit is set, which the constructor's
 * invalidateAll call arranges.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.peldalio.R;

@SuppressWarnings("unchecked")
public class FragmentItemSelectionBindingImpl extends FragmentItemSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings[] indices the private constructor casts; a
        // mismatch would hand the parent a view of the wrong type and fail the cast.
        sViewsWithIds.put(R.id.header_container, 2);
        sViewsWithIds.put(R.id.logoImageView, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.sectionsRecyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // Storage for dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentItemSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentItemSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.todayDateTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for every id even though no variable is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock before binding makes hasPendingBindings report false once
            // this pass has started.
            mDirtyFlags = 0;
        }
        // The font loads only on a full rebind: once after construction, and again only after
        // another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.todayDateTextView, "roboto_regular.ttf");
        }
    }
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
