/*
 * Declares the binding type for body_block_youtube: a TGVideoBlock property plus static factories
 * that inflate or bind that layout. Each shorter overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards, so every path ends in inflateInternal or the
 * inherited bind with R.layout.body_block_youtube. A subclass provides setBlock, and getBlock
 * returns whatever that setter last stored.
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
import nl.peldalio.models.bodyblocks.TGVideoBlock;

public abstract class BodyBlockYoutubeBinding extends ViewDataBinding {
    @Bindable
    protected TGVideoBlock mBlock;

    public BodyBlockYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //static bind methods
    @NonNull
    public static BodyBlockYoutubeBinding bind(@NonNull View view) {
        // Uses the component registered through DataBindingUtil; it is null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BodyBlockYoutubeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BodyBlockYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BodyBlockYoutubeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the new root is left detached and gets no layout
        // params from a parent.
        return ViewDataBinding.<BodyBlockYoutubeBinding>inflateInternal(inflater, R.layout.body_block_youtube, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static BodyBlockYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot,
                                                  @Nullable Object bindingComponent) {
        // root supplies the layout params; the view is added to root only when attachToRoot is
        // true.
        return ViewDataBinding.<BodyBlockYoutubeBinding>inflateInternal(inflater, R.layout.body_block_youtube, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static BodyBlockYoutubeBinding bind(@NonNull View view,
                                               @Nullable Object bindingComponent) {
        // The inherited bind builds the binding for this layout id, and the cast narrows it to
        // this type.
        return (BodyBlockYoutubeBinding)bind(bindingComponent, view, R.layout.body_block_youtube);
    }
    //generated getters and setters
    public abstract void setBlock(@Nullable TGVideoBlock block);

    @Nullable
    public TGVideoBlock getBlock() {
        return mBlock;
    }
}
