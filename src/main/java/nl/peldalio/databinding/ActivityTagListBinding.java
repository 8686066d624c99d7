/*
 * Declares the binding type for activity_tag_list, whose root is a FrameLayout exposed as
 * tagListContainer and which has no bindable variables. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated ones, which
 * pass R.layout.activity_tag_list to ViewDataBinding.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

public abstract class ActivityTagListBinding extends ViewDataBinding {

    /**
     * Set once from the subclass's bindings slot 0, which is the layout's root view.
     */
    @NonNull
    public final android.widget.FrameLayout tagListContainer;

    protected ActivityTagListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout tagListContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagListContainer = tagListContainer;
    }

    @NonNull
    public static ActivityTagListBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTagListBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; a null root is allowed.
        return ViewDataBinding.<ActivityTagListBinding>inflateInternal(inflater, R.layout.activity_tag_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTagListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTagListBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // A null root with false returns a detached view without parent layout params.
        return ViewDataBinding.<ActivityTagListBinding>inflateInternal(inflater, R.layout.activity_tag_list, null, false, component);
    }

    public static ActivityTagListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTagListBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of an activity_tag_list layout, or the cast fails.
        return (ActivityTagListBinding)bind(component, view, R.layout.activity_tag_list);
    }
}
