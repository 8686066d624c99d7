/*
 * Holds the LinearLayout root and the NotificationsSettingsView of the notification-settings
 * dialog layout, found by id and handed to the superclass; no values are bound. invalidateAll sets
 * the single bit 0x1 and requests a rebind. executeBindings clears that bit without touching any
 * view.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.peldalio.R;

public class DialogNotificationSettingsBindingImpl extends DialogNotificationSettingsBinding  {

    // Included layouts

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdsMap;

    static {
        includedLayouts = null;
        viewIdsMap = new android.util.SparseIntArray();
        // Only the settings view needs an id lookup; it is placed in slot 1.
        viewIdsMap.put(R.id.notification_settings, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout containerLayout;

    public DialogNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 for the root LinearLayout and slot 1 for the settings view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdsMap));
    }

    @SuppressWarnings("unchecked")
    public DialogNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.velmevo.coreui.notification.NotificationsSettingsView) bindings[1]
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
                // 0x1 is the only flag, so this both marks the binding dirty and schedules the
                // empty pass.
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

    /**
     * No field is observed, so every call returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so the pass just resets the flags.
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
