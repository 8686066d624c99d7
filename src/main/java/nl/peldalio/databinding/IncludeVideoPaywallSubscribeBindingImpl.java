/*
 * Wires include_video_paywall_subscribe to its nested button binding. The static tables tell
 * mapBindings where each view lands: slot 0 is the root layout, slot 1 the included buttons
 * layout, and slots 2 and 3 the description and title found by id. After setContainedBinding
 * registers the child, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to it, so both layouts refresh together. The parent binds no expressions, so its
 * own bits only record that a pass is due.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import nl.peldalio.BR;
import nl.peldalio.R;

public class IncludeVideoPaywallSubscribeBindingImpl extends IncludeVideoPaywallSubscribeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 4 is the total slot count. setIncludes(0, …) places the included layout inside the view
        // at index 0, in slot 1, inflated from include_video_paywall_subscribe_buttons.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_video_paywall_subscribe_buttons"},
            new int[] {1},
            new int[] {R.layout.include_video_paywall_subscribe_buttons});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions get fixed slots so the base constructor can
        // receive them.
        sViewsWithIds.put(R.id.paywall_description, 2);
        sViewsWithIds.put(R.id.paywall_title, 3);
    }

    public IncludeVideoPaywallSubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeVideoPaywallSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, matched by case 0 in onFieldChange for the child binding.
        super(bindingComponent, root, 1
            , (nl.peldalio.databinding.IncludeVideoPaywallSubscribeButtonsBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.paywallSubscribeLayout.setTag(null);
        setContainedBinding(this.paywallButtons);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full refresh, and 0x1 is set only when the child reports a
                // whole-object change.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full refresh rewrite both layouts.
        paywallButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes the parent report pending, so callers that check only this binding
        // still see the child's outstanding work.
        if (paywallButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId though nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes the same lifecycle.
        paywallButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaywallButtons((nl.peldalio.databinding.IncludeVideoPaywallSubscribeButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaywallButtons(nl.peldalio.databinding.IncludeVideoPaywallSubscribeButtonsBinding PaywallButtons, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; returning true asks the runtime to
        // rebind, and every other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in this same pass instead of leaving them to its own
        // scheduled rebind.
        executeBindingsOn(paywallButtons);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
