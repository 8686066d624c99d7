/*
 * Base binding for the teaser_image_banner layout, holding only the bound TGImageBannerViewModel
 * because the layout exposes no views as fields. The implementation class supplies setViewModel
 * and the update logic. The inflate and bind overloads go through ViewDataBinding, and the shorter
 * forms fill in DataBindingUtil's default component.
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

import nl.peldalio.R;
import nl.peldalio.grid2.TGImageBannerViewModel;

public abstract class TeaserImageBannerBinding extends ViewDataBinding {
    /**
     * Set by the implementation's setViewModel, which then notifies property id 96 so observers of
     * getViewModel are told.
     */
    @Bindable
    protected TGImageBannerViewModel mViewModel;

    /**
     * There are no view fields to store, so only the observable slot count is passed up.
     */
    public TeaserImageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TGImageBannerViewModel viewModel);

    @Nullable
    public TGImageBannerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TeaserImageBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeaserImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TeaserImageBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.teaser_image_banner and returns its binding, adding
        // the view to root when attachToRoot is true.
        return ViewDataBinding.<TeaserImageBannerBinding>inflateInternal(inflater, R.layout.teaser_image_banner, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TeaserImageBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the layout's root layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<TeaserImageBannerBinding>inflateInternal(inflater, R.layout.teaser_image_banner, null, false, component);
    }

    public static TeaserImageBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    public static TeaserImageBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding by layout id, so view must be the root of a
        // teaser_image_banner layout for this cast to hold.
        return (TeaserImageBannerBinding)ViewDataBinding.bind(component, view, R.layout.teaser_image_banner);
    }
}
