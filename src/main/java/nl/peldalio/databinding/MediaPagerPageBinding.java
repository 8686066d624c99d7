/*
 * Declares the typed base for the media pager page binding: the four layout views as final fields,
 * a bindable view-model slot, and static inflate and bind factories for media_pager_page. The
 * factories delegate to ViewDataBinding to build the concrete binding, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import nl.velmevo.coreui.views.TGAspectRatioImageView;
import nl.peldalio.R;
import nl.peldalio.mediapager.TGMediaPagerViewModel;

public abstract class MediaPagerPageBinding extends ViewDataBinding {

    @NonNull
    public final TGAspectRatioImageView articleImageview;
    @NonNull
    public final PhotoView articlePhotoview;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final FrameLayout viewContainer;

    /**
     * Written by the subclass's setViewModel; it stays null, and getViewModel returns null, until
     * a model is set.
     */
    @Bindable
    protected TGMediaPagerViewModel mViewModel;

    public MediaPagerPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TGAspectRatioImageView articleImageview
        , PhotoView articlePhotoview
        , ImageView playIcon
        , FrameLayout viewContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleImageview = articleImageview;
        this.articlePhotoview = articlePhotoview;
        this.playIcon = playIcon;
        this.viewContainer = viewContainer;
    }

    /**
     * Implemented in MediaPagerPageBindingImpl, which also registers the model for change
     * callbacks and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable TGMediaPagerViewModel viewModel);

    @Nullable
    public TGMediaPagerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot is passed through to inflation, so the page view is added to root only when it
     * is true.
     */
    @NonNull
    public static MediaPagerPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MediaPagerPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MediaPagerPageBinding>inflateInternal(inflater, R.layout.media_pager_page, root, attachToRoot, component);
    }
    @NonNull
    public static MediaPagerPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MediaPagerPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<MediaPagerPageBinding>inflateInternal(inflater, R.layout.media_pager_page, null, false, component);
    }
    public static MediaPagerPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MediaPagerPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an already inflated view of this layout, cast to the base type.
        return (MediaPagerPageBinding)ViewDataBinding.bind(component, view, R.layout.media_pager_page);
    }
}
