/*
 * Declares the binding type for the teaser_separator layout: it holds the separator view model for
 * subclasses to bind, and offers static inflate and bind factories that all resolve that layout
 * through the data binding framework. The overloads without a component pass the default one from
 * DataBindingUtil.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TeaserSeparatorBinding extends ViewDataBinding {

    @Bindable
    protected nl.peldalio.grid2.TGSeparatorViewModel mViewModel;

    public TeaserSeparatorBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable nl.peldalio.grid2.TGSeparatorViewModel viewModel);
    @Nullable
    public nl.peldalio.grid2.TGSeparatorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TeaserSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaserSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach, so the root receives no layout params
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TeaserSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TeaserSeparatorBinding>inflateInternal(inflater, nl.peldalio.R.layout.teaser_separator, null, false, component);
    }
    @Deprecated
    @NonNull
    public static TeaserSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other inflate overloads all end up here or in the overload above, passing the layout
        // id explicitly.
        return ViewDataBinding.<TeaserSeparatorBinding>inflateInternal(inflater, nl.peldalio.R.layout.teaser_separator, root, attachToRoot, component);
    }
    @NonNull
    public static TeaserSeparatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TeaserSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view and casts the result to this type.
        return (TeaserSeparatorBinding)bind(component, view, nl.peldalio.R.layout.teaser_separator);
    }
}
