/*
 * Connects TGSettingsViewModel to the newspaper-settings card in both directions. Model state
 * flows in through executeBindings: the error pair and a visibility value go to the root card, and
 * the download-on-mobile-data flag goes to the switch. User toggles flow back through mCallback1
 * to onDownloadOnMobileDataCheckedChanged. Recognised model field ids map to separate bits in
 * mDirtyFlags, and each view update runs only when a bit in its mask is set, so one field change
 * refreshes only the views that depend on it. Bit 0x20, set by invalidateAll, is in every mask and
 * also attaches the listener and loads fonts.
 */
package nl.peldalio.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.settings.TGSettingsViewModel;

public class IncludeNewspaperSettingsBindingImpl extends IncludeNewspaperSettingsBinding implements nl.peldalio.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider and the spinner need id lookup here, at slots 5 and 6; slots 0 to 4 are
        // the views the expressions update.
        sViewsWithIds.put(R.id.newspaperSettingsDivider, 5);
        sViewsWithIds.put(R.id.settingsAutoDeleteSpinner, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    public IncludeNewspaperSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeNewspaperSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (nl.peldalio.settings.TGSpinner) bindings[6]
            );
        this.downloadOnMobileDataSwitch.setTag(null);
        this.downloadOnMobileDataText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.newspaperSettingsTitle.setTag(null);
        this.settingsAutoDeleteInterval.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new nl.peldalio.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the one bit set only here, and it alone triggers listener attachment and
                // font loading.
                mDirtyFlags = 0x20L;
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
        if (140 == variableId) {
            setViewModel((nl.peldalio.settings.TGSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.peldalio.settings.TGSettingsViewModel ViewModel) {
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
        // Field id 0 and a new model both set 0x1; ids 82, 39, 40 and 34 set 0x2, 0x4, 0x8 and
        // 0x10, and unknown ids return false without scheduling a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        int showNightmodeGetRoot = 0;
        String errorFlowGet = null;
        boolean downloadOnMobileDataEnabledGet = false;
        int errorCodeGet = 0;
        nl.peldalio.settings.TGSettingsViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits in use.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x2d is 0x1 + 0x4 + 0x8 + 0x20, so a new model, field id 39 or 40, or invalidateAll
            // reloads the error pair.
            if ((dirtyFlags & 0x2dL) != 0) {
                if (viewModel != null) {
                    errorFlowGet = viewModel.getErrorMessage();
                    errorCodeGet = viewModel.getErrorCode();
                }
            }
            // 0x31 is 0x1 + 0x10 + 0x20, so among model fields only id 34 re-reads the mobile-data
            // flag.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    downloadOnMobileDataEnabledGet = viewModel.isDownloadOnMobileDataEnabled();
                }
            }
            // 0x23 is 0x1 + 0x2 + 0x20, so field id 82 re-reads the visibility value; a null model
            // leaves it at 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    showNightmodeGetRoot = viewModel.getNightModeFeatureVisibility();
                }
            }
        }
        // the checked state is applied before the listener is attached
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.downloadOnMobileDataSwitch, downloadOnMobileDataEnabledGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full invalidation; the null InverseBindingListener means switch
            // changes reach the model only through mCallback1, not through two-way binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.downloadOnMobileDataSwitch, mCallback1, (androidx.databinding.InverseBindingListener)null);
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.downloadOnMobileDataText, "roboto_bold.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.newspaperSettingsTitle, "roboto_bold.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.settingsAutoDeleteInterval, "roboto_bold.ttf");
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView0.setVisibility((int) showNightmodeGetRoot);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.mboundView0, errorFlowGet, errorCodeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
        // The model is read when the event fires, not when the listener was made, so a toggle
        // after setViewModel(null) is dropped; sourceId is not checked because this binding has
        // one callback.
        TGSettingsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onDownloadOnMobileDataCheckedChanged(checked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
