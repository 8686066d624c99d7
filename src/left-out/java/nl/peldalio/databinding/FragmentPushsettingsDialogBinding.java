/*
 * Declares the typed binding for the fragment_pushsettings_dialog layout. It exposes the included
 * notification settings binding as settings and holds a TGSettingsViewModel variable. The static
 * inflate and bind methods resolve that layout and cast the result to this type. The overloads
 * without a binding component fill in the default from DataBindingUtil.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPushsettingsDialogBinding extends ViewDataBinding {
    @NonNull
    public final IncludeNotificationsSettingsBinding settings;

    @Bindable
    protected nl.peldalio.settings.TGSettingsViewModel mViewModel;

    /**
     * Registering settings as a contained binding links the included child binding to this binding
     * as its parent.
     */
    protected FragmentPushsettingsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeNotificationsSettingsBinding settings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settings = settings;
        setContainedBinding(this.settings);
    }
    public abstract void setViewModel(@Nullable nl.peldalio.settings.TGSettingsViewModel viewModel);

    @Nullable
    public nl.peldalio.settings.TGSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPushsettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPushsettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPushsettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false for attachment, so the inflated view has no parent layout
        // params.
        return ViewDataBinding.<FragmentPushsettingsDialogBinding>inflateInternal(inflater, nl.peldalio.R.layout.fragment_pushsettings_dialog, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentPushsettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPushsettingsDialogBinding>inflateInternal(inflater, nl.peldalio.R.layout.fragment_pushsettings_dialog, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout, using the default binding component.
     */
    public static FragmentPushsettingsDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPushsettingsDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the view against this layout's resource id and casts the result to this binding
        // type.
        return (FragmentPushsettingsDialogBinding)bind(bindingComponent, view, nl.peldalio.R.layout.fragment_pushsettings_dialog);
    }
}
