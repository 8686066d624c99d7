/*
 * Typed view holder for info_block_item, exposing its title and text TextViews. A subclass hands
 * both views to the protected constructor. The static helpers produce instances through the
 * binding runtime by layout id, with the default-component overloads delegating to the deprecated
 * ones.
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

public abstract class InfoBlockItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView infoBlockText;

  @NonNull
  public final android.widget.TextView infoBlockTitle;


  /**
   * Both arguments are TextViews, so a swapped order compiles but binds title and text the wrong
   * way round.
   */
  protected InfoBlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView infoBlockText, android.widget.TextView infoBlockTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBlockText = infoBlockText;
    this.infoBlockTitle = infoBlockTitle;
  }

  @NonNull
  public static InfoBlockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoBlockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoBlockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<InfoBlockItemBinding>inflateInternal(inflater, R.layout.info_block_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InfoBlockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and not attached.
    return ViewDataBinding.<InfoBlockItemBinding>inflateInternal(inflater, R.layout.info_block_item, null, false, component);
  }

  @Deprecated
  public static InfoBlockItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an info_block_item hierarchy.
    return (InfoBlockItemBinding)bind(component, view, R.layout.info_block_item);
  }
}
