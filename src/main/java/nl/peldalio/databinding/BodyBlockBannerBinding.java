/*
 * Provides typed inflate and bind entry points for the body_block_banner layout; the binding has
 * no view fields or variables, and its constructor only passes component, root and local field
 * count to ViewDataBinding.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

public abstract class BodyBlockBannerBinding extends ViewDataBinding {
  public BodyBlockBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Every overload ends in inflateInternal or bind with this layout id; the forms without a
   * component argument use the default component.
   */
  @NonNull
  public static BodyBlockBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BodyBlockBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BodyBlockBannerBinding>inflateInternal(inflater, R.layout.body_block_banner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static BodyBlockBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BodyBlockBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BodyBlockBannerBinding>inflateInternal(inflater, R.layout.body_block_banner, null, false, component);
  }

  public static BodyBlockBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyBlockBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BodyBlockBannerBinding)bind(component, view, R.layout.body_block_banner);
  }
}
