/*
 * Abstract binding for font_size_select_view: it holds the three FrameLayouts used as the large,
 * medium and small choices, along with the bindable view model. Every inflate overload inflates
 * that layout through inflateInternal, and every bind overload wraps an existing view; both use
 * the default DataBindingComponent when none is given. The subclass provides setViewModel and the
 * binding logic.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.settings.TGFontScaleSettingsViewModel;

public abstract class FontSizeSelectViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout largeFontScaleLayout;

    @NonNull
    public final FrameLayout mediumFontScaleLayout;

    @NonNull
    public final FrameLayout smallFontScaleLayout;

    @Bindable
    protected TGFontScaleSettingsViewModel mViewModel;

    public FontSizeSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout largeFontScaleLayout, FrameLayout mediumFontScaleLayout,
        FrameLayout smallFontScaleLayout) {
        // _localFieldCount tells the base class how many observables the subclass watches; the
        // subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.largeFontScaleLayout = largeFontScaleLayout;
        this.mediumFontScaleLayout = mediumFontScaleLayout;
        this.smallFontScaleLayout = smallFontScaleLayout;
    }

    public abstract void setViewModel(@Nullable TGFontScaleSettingsViewModel viewModel);

    @Nullable
    public TGFontScaleSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FontSizeSelectViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FontSizeSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FontSizeSelectViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FontSizeSelectViewBinding>inflateInternal(inflater, R.layout.font_size_select_view, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FontSizeSelectViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FontSizeSelectViewBinding>inflateInternal(inflater, R.layout.font_size_select_view, root, attachToRoot, component);
    }

    public static FontSizeSelectViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FontSizeSelectViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated font_size_select_view, because the layout id
        // decides which binding class gets built.
        return (FontSizeSelectViewBinding)bind(component, view, R.layout.font_size_select_view);
    }
}
