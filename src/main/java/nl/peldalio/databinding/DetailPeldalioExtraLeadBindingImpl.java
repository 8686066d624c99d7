/*
 * Locates the LinearLayout root, the divider and the text of the extra-lead layout, and does no
 * other binding work. There are no variables or observed fields. The only dirty bit, 0x1, is set
 * by invalidateAll and simply cleared by executeBindings.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.peldalio.R;

public class DetailPeldalioExtraLeadBindingImpl extends DetailPeldalioExtraLeadBinding  {

    // Included layouts

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdsMap;

    static {
        includedLayouts = null;
        // The divider goes to slot 1 and the text to slot 2; slot 0 is the root.
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(R.id.peldalio_extra_lead_divider, 1);
        viewIdsMap.put(R.id.peldalio_extra_lead_text, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout containerLayout;

    public DetailPeldalioExtraLeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, divider and text, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsMap));
    }

    @SuppressWarnings("unchecked")
    public DetailPeldalioExtraLeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag links the root to this binding.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the bit makes hasPendingBindings true until the next pass clears it.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so no change can apply.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // There is no value to write, so the pass only clears the flags, and hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
// dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
