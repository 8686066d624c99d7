/*
 * Declares the views and the three bindable values (layout type, video item, view model) of one
 * video teaser item, and leaves the setters to a concrete subclass. The static inflate and bind
 * methods create or attach an instance for the teaser_video_block_item layout and cast the
 * library's result to this type.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.velmevo.coreui.views.TGAspectRatioImageView;
import nl.peldalio.R;
import nl.peldalio.grid2.TGVideoBlockViewModel;

public abstract class TeaserVideoBlockItemBinding extends ViewDataBinding {

    @NonNull
    public final TGAspectRatioImageView teaserThumb;
    @NonNull
    public final TextView teaserTitle;
    @NonNull
    public final nl.peldalio.databinding.IncludeLabelPremiumBinding peldalioPremium;
    @NonNull
    public final LinearLayout videoBlockItem;
    @Bindable
    protected java.lang.String mLayoutType;
    @Bindable
    protected nl.peldalio.apollo.fragment.Article mVideoItem;
    @Bindable
    protected TGVideoBlockViewModel mViewModel;

    /**
     * Subclasses pass the views they found by mapping the layout. _localFieldCount sets how many
     * observable ids the subclass may register.
     */
    public TeaserVideoBlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TGAspectRatioImageView teaserThumb
        , TextView teaserTitle
        , IncludeLabelPremiumBinding peldalioPremium
        , LinearLayout videoBlockItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teaserThumb = teaserThumb;
        this.teaserTitle = teaserTitle;
        this.peldalioPremium = peldalioPremium;
        this.videoBlockItem = videoBlockItem;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; the views change only
     * when bindings next execute.
     */
    public abstract void setViewModel(@Nullable nl.peldalio.grid2.TGVideoBlockViewModel mViewModel);

    public abstract void setLayoutType(@Nullable java.lang.String mLayoutType);

    public abstract void setVideoItem(@Nullable nl.peldalio.apollo.fragment.Article mVideoItem);

    @Nullable
    public nl.peldalio.apollo.fragment.Article getVideoItem() {
        return mVideoItem;
    }

    @Nullable
    public TGVideoBlockViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static TeaserVideoBlockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TeaserVideoBlockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TeaserVideoBlockItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.teaser_video_block_item, root, attachToRoot, component);
    }
    @NonNull
    public static TeaserVideoBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TeaserVideoBlockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: a parent's layout params are not applied, and the caller
        // must add the root view itself.
        return (TeaserVideoBlockItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.teaser_video_block_item, null, false, component);
    }
    public static TeaserVideoBlockItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TeaserVideoBlockItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from teaser_video_block_item instead of inflating a new
        // one.
        return (TeaserVideoBlockItemBinding)ViewDataBinding.bind(component, view, R.layout.teaser_video_block_item);
    }

    @Nullable
    public java.lang.String getLayoutType() {
        return mLayoutType;
    }
}
