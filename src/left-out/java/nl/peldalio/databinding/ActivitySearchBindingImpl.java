/*
 * Binds the search screen layout: a FrameLayout root holding one included empty-list/retry layout,
 * a RecyclerView and an empty-state TextView, and it passes each lifecycle step on to that
 * included binding. The constructor resolves the views through mapBindings, then invalidateAll
 * marks both this binding and the include dirty and schedules a rebind. Changes reported by the
 * include arrive through onFieldChange as local field 0 and set a dirty bit. executeBindings
 * clears the flags and rebinds the include.
 */
package nl.peldalio.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import nl.peldalio.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 the include, and 2 and 3 the views listed below.
        // setIncludes attaches the include at slot 1 under root slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_empty_list_retry"},
            new int[] {1},
            new int[] {R.layout.include_empty_list_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.empty, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set so hasPendingBindings reports true even before invalidateAll
     * narrows it.
     */
    private long mDirtyFlags = -1L;
    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves one observable local field, which the included binding fills as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (nl.peldalio.databinding.IncludeEmptyListRetryBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include here lets a single call refresh the whole screen, including the
        // retry layout.
        error.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the included layout counts as pending for this screen too.
        if (error.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeError((nl.peldalio.databinding.IncludeEmptyListRetryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeError(nl.peldalio.databinding.IncludeEmptyListRetryBinding Error, int fieldId) {
        // Field id 0 means the include reported a change as a whole, so bit 0x1 is set and true
        // tells the framework a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include keeps its own dirty flags, so it decides for itself what to update.
        executeBindingsOn(error);
    }
}
