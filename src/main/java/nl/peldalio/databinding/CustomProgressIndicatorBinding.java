/*
 * Defines the binding type for custom_progress_indicator, holding a nullable loading flag and the
 * layout's ProgressBar, with static inflate and bind entry points. The overloads without a
 * component add DataBindingUtil.getDefaultComponent() and delegate. The deprecated ones inflate
 * R.layout.custom_progress_indicator through inflateInternal or bind an existing view. setLoading
 * is left to a subclass, which decides how the flag reaches the views.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

public abstract class CustomProgressIndicatorBinding extends ViewDataBinding {
    /**
     * A Boolean rather than a boolean, so it can be unset; getLoading returns null until
     * setLoading is first called.
     */
    @Bindable
    protected Boolean mLoading;

    /**
     * Handed in by the subclass constructor from its mapped views and never reassigned.
     */
    @NonNull
    public final ProgressBar customProgressImageView;
    public CustomProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ProgressBar customProgressImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customProgressImageView = customProgressImageView;
    }
    //static bind methods
    @NonNull
    public static CustomProgressIndicatorBinding bind(@NonNull View view) {
        // Passes the default component, which may be null, to the deprecated bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Forwards with the default component so that inflateInternal does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root stays detached and gets no parent layout params.
        return ViewDataBinding.<CustomProgressIndicatorBinding>inflateInternal(inflater, R.layout.custom_progress_indicator, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CustomProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<CustomProgressIndicatorBinding>inflateInternal(inflater, R.layout.custom_progress_indicator, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static CustomProgressIndicatorBinding bind(@NonNull View view,
                                                      @Nullable Object bindingComponent) {
        // The inherited bind builds the binding for this layout id, and the cast narrows it to
        // this type.
        return (CustomProgressIndicatorBinding)bind(bindingComponent, view, R.layout.custom_progress_indicator);
    }
    //generated getters and setters
    public abstract void setLoading(@Nullable Boolean loading);

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }
}
