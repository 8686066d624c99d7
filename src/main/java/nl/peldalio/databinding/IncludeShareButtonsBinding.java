/*
 * Declares a row of five image buttons bound to one article detail view model, plus the static
 * ways to inflate or bind R.layout.include_share_buttons. The overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the versions that take one. Those
 * call ViewDataBinding's inflateInternal or bind with this layout id. A subclass supplies
 * setViewModel, and getViewModel returns whatever mViewModel last held.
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

public abstract class IncludeShareButtonsBinding extends ViewDataBinding {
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
   * This class only reads this field; the subclass's setViewModel is what assigns it.
   */
  @Bindable
  protected TGArticleDetailItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   * The five buttons are stored as handed in, in the order email, Facebook, more, Twitter,
   * WhatsApp.
   */
  protected IncludeShareButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton socialEmail, ImageButton socialFacebook, ImageButton socialMore,
      ImageButton socialTwitter, ImageButton socialWhatsapp) {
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
  public static IncludeShareButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeShareButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeShareButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeShareButtonsBinding>inflateInternal(inflater, R.layout.include_share_buttons, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IncludeShareButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<IncludeShareButtonsBinding>inflateInternal(inflater, R.layout.include_share_buttons, root, attachToRoot, component);
  }

  public static IncludeShareButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeShareButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this class, so the view is expected to come from
    // include_share_buttons.
    return (IncludeShareButtonsBinding)bind(component, view, R.layout.include_share_buttons);
  }
}
