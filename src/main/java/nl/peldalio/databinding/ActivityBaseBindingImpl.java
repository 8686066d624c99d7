/*
 * Binds the base activity layout, which has no variables, observed fields or binding expressions.
 * It maps six id'd views into superclass fields, wraps four of them as ViewStub proxies, and on
 * each executeBindings executes whichever stub bindings have been inflated. A single dirty bit set
 * by invalidateAll only schedules that pass; setVariable accepts every id and onFieldChange
 * reports no change.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import nl.peldalio.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the six ids fill slots 1 to 6, and the root FrameLayout
        // sits in slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar_stub, 2);
        sViewsWithIds.put(R.id.contextual_toolbar_stub, 3);
        sViewsWithIds.put(R.id.toolbar_secondary_stub, 4);
        sViewsWithIds.put(R.id.activity_stub, 5);
        sViewsWithIds.put(R.id.network_status, 6);
    }

    public ActivityBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields. Each ViewStub is wrapped in a ViewStubProxy, and the
        // arguments follow the superclass parameter order rather than slot order.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[5])
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[3])
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , new ViewStubProxy((ViewStub) bindings[4])
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        // Each proxy gets this binding as its container, so a layout inflated later becomes
        // reachable through getBinding in executeBindings.
        this.activityStub.setContainingBinding(this);
        this.contextualToolbarStub.setContainingBinding(this);
        // drawerLayout is the slot-0 root FrameLayout; only its marker tag is cleared.
        this.drawerLayout.setTag(null);
        this.toolbarSecondaryStub.setContainingBinding(this);
        this.toolbarStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists; it marks the binding dirty so that requestRebind schedules
                // a pass.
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
            // Returns true for every variable id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because the stub steps below run on every
            // pass whatever bits were set.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so an uninflated stub is skipped.
        if ((this.activityStub.getBinding()) != null) {
            executeBindingsOn(this.activityStub.getBinding());
        }
        if ((this.contextualToolbarStub.getBinding()) != null) {
            executeBindingsOn(this.contextualToolbarStub.getBinding());
        }
        if ((this.toolbarSecondaryStub.getBinding()) != null) {
            executeBindingsOn(this.toolbarSecondaryStub.getBinding());
        }
        if ((this.toolbarStub.getBinding()) != null) {
            executeBindingsOn(this.toolbarStub.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
