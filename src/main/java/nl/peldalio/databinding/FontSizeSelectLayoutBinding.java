/*
 * Declares the binding for font_size_select_layout, exposing its TGFontSizeSelectView and a
 * TGFontScaleSettingsViewModel property. Static overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate. The deprecated ones inflate
 * R.layout.font_size_select_layout through inflateInternal or bind an existing view. Setting the
 * view model is abstract, so a subclass decides how it reaches the view. getViewModel returns
 * whatever was last stored, or null.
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
import nl.peldalio.fontsize.view.TGFontSizeSelectView;
import nl.peldalio.settings.TGFontScaleSettingsViewModel;

public abstract class FontSizeSelectLayoutBinding extends ViewDataBinding {
    @Bindable
    protected TGFontScaleSettingsViewModel mViewModel;

    /**
     * The subclass supplies this view from its mapped views; it is final and never reassigned.
     */
    @NonNull
    public final TGFontSizeSelectView fontSizeSelectView;
    /**
     * The local field count passed in sets how many observable fields the base class can track.
     */
    public FontSizeSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TGFontSizeSelectView fontSizeSelectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontSizeSelectView = fontSizeSelectView;
    }
    //static bind methods
    @NonNull
    public static FontSizeSelectLayoutBinding bind(@NonNull View view) {
        // Passes the default component, which may be null, to the deprecated bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FontSizeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FontSizeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FontSizeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // No parent is given, so the root gets no parent layout params.
        return ViewDataBinding.<FontSizeSelectLayoutBinding>inflateInternal(inflater, R.layout.font_size_select_layout, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FontSizeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object bindingComponent) {
        // root supplies the layout params, and the view is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<FontSizeSelectLayoutBinding>inflateInternal(inflater, R.layout.font_size_select_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static FontSizeSelectLayoutBinding bind(@NonNull View view,
                                                   @Nullable Object bindingComponent) {
        // The inherited bind builds the binding for this layout id, and the cast narrows it to
        // this type.
        return (FontSizeSelectLayoutBinding)bind(bindingComponent, view, R.layout.font_size_select_layout);
    }
    //generated getters and setters
    public abstract void setViewModel(@Nullable TGFontScaleSettingsViewModel viewModel);

    @Nullable
    public TGFontScaleSettingsViewModel getViewModel() {
        return mViewModel;
    }
}
