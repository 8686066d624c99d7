/*
 * Binds the push settings dialog layout. Its only bound content is an included notification
 * settings layout, which is put into dialog mode. The outer view's binding tracks its own dirty
 * bits and forwards invalidation, pending checks, the lifecycle owner and execution to the
 * included binding. The child therefore updates together with the parent.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPushsettingsDialogBindingImpl extends FragmentPushsettingsDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The included layouts table has 3 slots. Slot 1 (dialogContent) holds the
        // include_notifications_settings layout, and its binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"include_notifications_settings"},
            new int[] {2},
            new int[] {nl.peldalio.R.layout.include_notifications_settings});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.FrameLayout dialogContent;

    public FragmentPushsettingsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is the root LinearLayout, 1 is the FrameLayout host, and 2
        // is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPushsettingsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots are reserved. onFieldChange reads slot 0 as the settings binding and
        // slot 1 as the view model.
        super(bindingComponent, root, 2
            , (nl.peldalio.databinding.IncludeNotificationsSettingsBinding) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.dialogContent = (android.widget.FrameLayout) bindings[1];
        this.dialogContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers the dialog-mode write in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own views also rebind fully.
        settings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding reports pending work while the included binding still has some, even if its
        // own flags are clear.
        if (settings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included binding can observe with the same owner.
        this.settings.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (140 == variableId) {
            setViewModel((nl.peldalio.settings.TGSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.peldalio.settings.TGSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettings((nl.peldalio.databinding.IncludeNotificationsSettingsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((nl.peldalio.settings.TGSettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the settings binding marks bit 0x1. Other ids return false.
     */
    private boolean onChangeSettings(nl.peldalio.databinding.IncludeNotificationsSettingsBinding Settings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(nl.peldalio.settings.TGSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Dialog mode is pushed into the child only when 0x4 is set, which happens on a full
        // invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.settings.setDialogMode((java.lang.Boolean) true);
        }
        // Runs the child's pending bindings after dialog mode has been set. In the same pass, the
        // child then binds with that value already in place.
        executeBindingsOn(settings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settings
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
