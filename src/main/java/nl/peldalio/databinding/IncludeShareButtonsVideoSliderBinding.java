/*
 * Declares the binding for R.layout.include_share_buttons_video_slider: five image buttons, one
 * @Bindable article detail view model, and static inflate and bind helpers. The overloads that
 * take no component use DataBindingUtil.getDefaultComponent() and delegate to the ones that take a
 * component, which call ViewDataBinding with this layout id. Its members match the plain
 * share-button binding, but they are tied to a different layout.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.detail.TGArticleDetailItemViewModel;

public abstract class IncludeShareButtonsVideoSliderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton socialEmail;

  @NonNull
  public final ImageButton socialFacebook;

  @NonNull
  public final ImageButton socialMore;

  @NonNull
  public final ImageButton socialTwitter;

  @NonNull
  public final ImageButton socialWhatsapp;

  /**
   * Only read here; a subclass's setViewModel assigns it.
   */
  @Bindable
  protected TGArticleDetailItemViewModel mViewModel;

  /**
   * The buttons are stored in the order email, Facebook, more, Twitter, WhatsApp; a subclass must
   * pass its mapped views in that order.
   */
  protected IncludeShareButtonsVideoSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton socialEmail, ImageButton socialFacebook,
      ImageButton socialMore, ImageButton socialTwitter, ImageButton socialWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socialEmail = socialEmail;
    this.socialFacebook = socialFacebook;
    this.socialMore = socialMore;
    this.socialTwitter = socialTwitter;
    this.socialWhatsapp = socialWhatsapp;
  }

  public abstract void setViewModel(@Nullable TGArticleDetailItemViewModel viewModel);

  @Nullable
  public TGArticleDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeShareButtonsVideoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeShareButtonsVideoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeShareButtonsVideoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeShareButtonsVideoSliderBinding>inflateInternal(inflater, R.layout.include_share_buttons_video_slider, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IncludeShareButtonsVideoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root.
    return ViewDataBinding.<IncludeShareButtonsVideoSliderBinding>inflateInternal(inflater, R.layout.include_share_buttons_video_slider, root, attachToRoot, component);
  }

  /**
   * Binds views already inflated from this layout, using the default component.
   */
  public static IncludeShareButtonsVideoSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeShareButtonsVideoSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this class, so the view is expected to come from
    // include_share_buttons_video_slider.
    return (IncludeShareButtonsVideoSliderBinding)bind(component, view, R.layout.include_share_buttons_video_slider);
  }
}
