/*
 * Abstract binding for a row of social share controls, giving final references to nine child
 * views: five image buttons for share targets and a more option, a comments image, and three
 * separator views. The static factories resolve R.layout.layout_social through the library's
 * inflateInternal or bind. Those calls construct the concrete subclass that fills these fields.
 * Overloads without a component argument add DataBindingUtil's default component.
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

public abstract class LayoutSocialBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View separatorBottom;

  @NonNull
  public final android.view.View separatorTop;

  /**
   * socialComments is an ImageView, not an ImageButton like its neighbours, so code handling these
   * views together must not cast it to ImageButton.
   */
  @NonNull
  public final android.widget.ImageView socialComments;

  @NonNull
  public final android.widget.ImageButton socialEmail;

  @NonNull
  public final android.widget.ImageButton socialFacebook;

  @NonNull
  public final android.widget.ImageButton socialMore;

  @NonNull
  public final android.view.View socialSeparator;

  @NonNull
  public final android.widget.ImageButton socialTwitter;

  @NonNull
  public final android.widget.ImageButton socialWhatsapp;


  /**
   * Parameters follow the alphabetical order of the field names; since five of them share the
   * ImageButton type, a swapped argument still compiles and assigns the wrong button.
   */
  protected LayoutSocialBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View separatorBottom, android.view.View separatorTop, android.widget.ImageView socialComments, android.widget.ImageButton socialEmail, android.widget.ImageButton socialFacebook, android.widget.ImageButton socialMore, android.view.View socialSeparator, android.widget.ImageButton socialTwitter, android.widget.ImageButton socialWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.socialComments = socialComments;
    this.socialEmail = socialEmail;
    this.socialFacebook = socialFacebook;
    this.socialMore = socialMore;
    this.socialSeparator = socialSeparator;
    this.socialTwitter = socialTwitter;
    this.socialWhatsapp = socialWhatsapp;
  }

  /**
   * When root is given but attachToRoot is false, root only supplies layout params for the
   * inflated view.
   */
  @NonNull
  public static LayoutSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSocialBinding bind(@NonNull View view) {
    // Binds an already inflated layout_social view, for example one placed in another layout,
    // without inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSocialBinding>inflateInternal(inflater, R.layout.layout_social, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSocialBinding>inflateInternal(inflater, R.layout.layout_social, null, false, component);
  }

  @Deprecated
  public static LayoutSocialBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSocialBinding)bind(component, view, R.layout.layout_social);
  }
}
