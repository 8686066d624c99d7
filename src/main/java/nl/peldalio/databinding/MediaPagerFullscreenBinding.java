/*
 * Declares the view references and view-model slot for the fullscreen media pager layout:
 * description and source texts, a page indicator, a toolbar and the aspect-ratio pager. The
 * inflate and bind methods go through ViewDataBinding with this layout's id, and the data binding
 * runtime supplies the concrete subclass that implements setViewModel. Overloads without a
 * component argument use the default component from DataBindingUtil.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.mediapager.TGMediaPagerFullscreenViewModel;
import nl.peldalio.ui.custom.TGAspectRatioViewPager;

public abstract class MediaPagerFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView imageDescription;

  @NonNull
  public final Toolbar mediaPagerToolbar;

  @NonNull
  public final TextView viewPagerImageSource;

  @NonNull
  public final TextView viewPagerTextIndicator;

  @NonNull
  public final TGAspectRatioViewPager viewpager;

  /**
   * Stays null until a model is set; getViewModel returns whatever was last stored here.
   */
  @Bindable
  protected TGMediaPagerFullscreenViewModel mViewModel;

  public MediaPagerFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageDescription, Toolbar mediaPagerToolbar, TextView viewPagerImageSource,
      TextView viewPagerTextIndicator, TGAspectRatioViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDescription = imageDescription;
    this.mediaPagerToolbar = mediaPagerToolbar;
    this.viewPagerImageSource = viewPagerImageSource;
    this.viewPagerTextIndicator = viewPagerTextIndicator;
    this.viewpager = viewpager;
  }

  /**
   * Abstract here; the concrete subclass decides how the model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable TGMediaPagerFullscreenViewModel viewModel);

  @Nullable
  public TGMediaPagerFullscreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MediaPagerFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MediaPagerFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediaPagerFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<MediaPagerFullscreenBinding>inflateInternal(inflater, R.layout.media_pager_fullscreen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MediaPagerFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MediaPagerFullscreenBinding>inflateInternal(inflater, R.layout.media_pager_fullscreen, null, false, component);
  }

  public static MediaPagerFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaPagerFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding the view against this layout id, so the view must come from the
    // media pager fullscreen layout.
    return (MediaPagerFullscreenBinding)bind(component, view, R.layout.media_pager_fullscreen);
  }
}
