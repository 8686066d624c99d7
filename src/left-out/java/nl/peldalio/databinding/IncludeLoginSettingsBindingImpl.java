/*
 * Binds TGSettingsViewModel state to the login-settings card: the error message and code go to the
 * root card, and fixed fonts go to three text views. Changes reach executeBindings through bits in
 * mDirtyFlags. setViewModel and model field changes set bits under a lock and requestRebind
 * schedules a pass, which reads and clears the bits before touching views. Bit 0x8 is set only by
 * invalidateAll and is the only bit that loads fonts, so fonts are applied on a full invalidation,
 * not on each model change.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

public class IncludeLoginSettingsBindingImpl extends IncludeLoginSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get the fixed slots 4 to 6 in the
        // seven-entry array from mapBindings; slots 0 to 3 hold the views the expressions write
        // to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_login_subscribe_title_divider, 4);
        sViewsWithIds.put(R.id.settings_login_button, 5);
        sViewsWithIds.put(R.id.subscribe_button, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludeLoginSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the seven views, which the private
        // constructor then casts by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeLoginSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable slot, slot 0, in which setViewModel registers the
        // view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The layout tags used to find slots 0 to 3 are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.settingsLoginSubscribeDescription.setTag(null);
        this.settingsLoginSubscribeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 140 is handled; any other id returns false so a caller can tell nothing
        // was set.
        if (140 == variableId) {
            setViewModel((nl.peldalio.settings.TGSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.peldalio.settings.TGSettingsViewModel ViewModel) {
        // Registering in slot 0 first moves the change listener to the new model, so field changes
        // on the old one no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((nl.peldalio.settings.TGSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(nl.peldalio.settings.TGSettingsViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit 0x1 as a new model; ids 39 and 40 set 0x2 and 0x4, and any
        // other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String errorFlowGet = null;
        int errorCodeGet = 0;
        nl.peldalio.settings.TGSettingsViewModel viewModel = mViewModel;

        // Mask 0xf covers every bit, so any change or invalidateAll reloads the error pair; with a
        // null model the pair stays null and 0 and is still passed on.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    errorFlowGet = viewModel.getErrorMessage();
                    errorCodeGet = viewModel.getErrorCode();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.mboundView0, errorFlowGet, errorCodeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.mboundView2, "roboto_black.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.settingsLoginSubscribeDescription, "roboto_regular.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.settingsLoginSubscribeTitle, "roboto_bold.ttf");
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
