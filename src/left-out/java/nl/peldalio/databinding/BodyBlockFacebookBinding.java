/*
 * Declares the binding type for the body_block_facebook layout, holding the bindable Facebook
 * block and offering static factories. Each inflate or bind overload without a component fills in
 * DataBindingUtil's default component and delegates to its deprecated twin, which inflates or
 * binds R.layout.body_block_facebook. A concrete subclass implements setBlock and decides how a
 * new block reaches the views.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.models.bodyblocks.TGFacebookBlock;

public abstract class BodyBlockFacebookBinding extends ViewDataBinding {

    /**
     * Returned by getBlock and written by the subclass's setBlock, which also schedules the view
     * update.
     */
    @Bindable
    protected TGFacebookBlock mBlock;

    protected BodyBlockFacebookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BodyBlockFacebookBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BodyBlockFacebookBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; root may be null, and then no
        // layout params are taken from it.
        return ViewDataBinding.<BodyBlockFacebookBinding>inflateInternal(inflater, R.layout.body_block_facebook, root, attachToRoot, component);
    }

    @NonNull
    public static BodyBlockFacebookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BodyBlockFacebookBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // A null root with false returns the view unattached and without parent layout params.
        return ViewDataBinding.<BodyBlockFacebookBinding>inflateInternal(inflater, R.layout.body_block_facebook, null, false, component);
    }

    public static BodyBlockFacebookBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BodyBlockFacebookBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of a body_block_facebook layout for this cast to hold.
        return (BodyBlockFacebookBinding)bind(component, view, R.layout.body_block_facebook);
    }

    public abstract void setBlock(@Nullable TGFacebookBlock block);

    @Nullable
    public TGFacebookBlock getBlock() {
        return mBlock;
    }
}
