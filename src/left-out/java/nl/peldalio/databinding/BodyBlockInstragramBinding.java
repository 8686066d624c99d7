/*
 * Declares the binding type for the body_block_instragram layout. It exposes the author, text and
 * error message text views and three image views as final fields, and holds two bindable values,
 * an Instagram index and a block. The static inflate and bind overloads fill in DataBindingUtil's
 * default component when none is given and pass R.layout.body_block_instragram to ViewDataBinding.
 * The setters are abstract, so the concrete subclass decides how each value marks views for
 * rebinding, while the getters just return the stored fields.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.models.bodyblocks.TGInstagramBlock;

public abstract class BodyBlockInstragramBinding extends ViewDataBinding {

    /**
     * Boxed so it can be null; the subclass turns it into a tag string on the root view.
     */
    @Bindable
    protected Integer mInstagramIndex;
    @Bindable
    protected TGInstagramBlock mBlock;
    @NonNull
    public final TextView instagramAuthor;
    @NonNull
    public final ImageView instagramErrorIcon;
    @NonNull
    public final TextView instagramErrorMessage;
    @NonNull
    public final ImageView instagramIcon;
    @NonNull
    public final ImageView instagramImage;
    @NonNull
    public final TextView instagramText;

    /**
     * Views arrive positionally, so the argument order must match the order in which the subclass
     * casts its bindings array.
     */
    protected BodyBlockInstragramBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView instagramAuthor,
        ImageView instagramErrorIcon, TextView instagramErrorMessage, ImageView instagramIcon,
        ImageView instagramImage, TextView instagramText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.instagramAuthor = instagramAuthor;
        this.instagramErrorIcon = instagramErrorIcon;
        this.instagramErrorMessage = instagramErrorMessage;
        this.instagramIcon = instagramIcon;
        this.instagramImage = instagramImage;
        this.instagramText = instagramText;
    }

    @NonNull
    public static BodyBlockInstragramBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BodyBlockInstragramBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; a null root is allowed.
        return ViewDataBinding.<BodyBlockInstragramBinding>inflateInternal(inflater, R.layout.body_block_instragram, root, attachToRoot, component);
    }

    @NonNull
    public static BodyBlockInstragramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BodyBlockInstragramBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // A null root with false returns a detached view without parent layout params.
        return ViewDataBinding.<BodyBlockInstragramBinding>inflateInternal(inflater, R.layout.body_block_instragram, null, false, component);
    }

    public static BodyBlockInstragramBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BodyBlockInstragramBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of a body_block_instragram layout for this cast to hold.
        return (BodyBlockInstragramBinding)bind(component, view, R.layout.body_block_instragram);
    }

    public abstract void setInstagramIndex(@Nullable Integer instagramIndex);

    @Nullable
    public Integer getInstagramIndex() {
        return mInstagramIndex;
    }

    public abstract void setBlock(@Nullable TGInstagramBlock block);

    @Nullable
    public TGInstagramBlock getBlock() {
        return mBlock;
    }
}
