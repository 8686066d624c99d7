/*
 * Base binding for the teaser_header layout. It holds the more button, the separator and the title
 * view plus the bound TGHeaderViewModel, and leaves setViewModel and all view updates to its
 * implementation class. The static inflate and bind overloads resolve the layout through
 * ViewDataBinding, and the shorter forms fill in DataBindingUtil's default component.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.grid2.TGHeaderViewModel;

public abstract class TeaserHeaderBinding extends ViewDataBinding {
    @NonNull
    public final Button headerMoreButton;

    @NonNull
    public final View headerSeparator;

    @NonNull
    public final TextView headerTitle;

    /**
     * Written by the implementation's setViewModel, which then notifies property id 96, so
     * getViewModel observers see the change.
     */
    @Bindable
    protected TGHeaderViewModel mViewModel;

    public TeaserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button headerMoreButton, View headerSeparator, TextView headerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerMoreButton = headerMoreButton;
        this.headerSeparator = headerSeparator;
        this.headerTitle = headerTitle;
    }

    public abstract void setViewModel(@Nullable TGHeaderViewModel viewModel);

    @Nullable
    public TGHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TeaserHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeaserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TeaserHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.teaser_header and returns its binding; with
        // attachToRoot true the new view is also added to root.
        return ViewDataBinding.<TeaserHeaderBinding>inflateInternal(inflater, R.layout.teaser_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TeaserHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the layout's root layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<TeaserHeaderBinding>inflateInternal(inflater, R.layout.teaser_header, null, false, component);
    }

    public static TeaserHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeaserHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding by layout id, so view must be the root of a
        // teaser_header layout for this cast to hold.
        return (TeaserHeaderBinding)ViewDataBinding.bind(component, view, R.layout.teaser_header);
    }
}
