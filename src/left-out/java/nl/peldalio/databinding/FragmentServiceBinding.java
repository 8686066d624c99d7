/*
 * Declares the typed binding for the fragment_service layout. It has no view fields of its own and
 * holds a single ITGServiceNavigator variable, which is exposed through getNavigator and the
 * abstract setNavigator. The static inflate and bind methods resolve fragment_service and cast the
 * result to this type, with the default DataBindingUtil component filled in when none is given.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentServiceBinding extends ViewDataBinding {

    @Bindable
    protected nl.peldalio.service.ITGServiceNavigator mNavigator;

    /**
     * No child views are passed in, so only the root, the component and the observed-slot count
     * reach the superclass.
     */
    protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setNavigator(@Nullable nl.peldalio.service.ITGServiceNavigator navigator);

    @Nullable
    public nl.peldalio.service.ITGServiceNavigator getNavigator() {
        return mNavigator;
    }

    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, no parent, and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, nl.peldalio.R.layout.fragment_service, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to the given root. With false, the
        // root only provides layout params.
        return ViewDataBinding.<FragmentServiceBinding>inflateInternal(inflater, nl.peldalio.R.layout.fragment_service, root, attachToRoot, bindingComponent);
    }

    public static FragmentServiceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentServiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view against fragment_service and casts the result to this type.
        return (FragmentServiceBinding)bind(bindingComponent, view, nl.peldalio.R.layout.fragment_service);
    }
}
