/*
 * Declares the bindable state of the numbered-list body block layout, a TGNumberedListBlock and a
 * navigator, and holds no view fields of its own. Its inflate and bind factories all resolve to
 * R.layout.body_block_numbered. Both setters are abstract so the concrete binding can track which
 * value changed and schedule a rebind, and the getters return the stored fields. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent().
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
import nl.peldalio.detail.ITGArticleDetailNavigator;
import nl.peldalio.models.bodyblocks.TGNumberedListBlock;

public abstract class BodyBlockNumberedBinding extends ViewDataBinding {
  @Bindable
  protected TGNumberedListBlock mBlock;

  /**
   * Kept as a field and read only when a click arrives, so it may stay null until the host sets
   * it.
   */
  @Bindable
  protected ITGArticleDetailNavigator mNavigator;

  /**
   * No views are passed up here, unlike the iframe binding's progress bar; the concrete class
   * keeps the root itself.
   */
  public BodyBlockNumberedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBlock(@Nullable TGNumberedListBlock Block);

  @Nullable
  public TGNumberedListBlock getBlock() {
    return mBlock;
  }

  public abstract void setNavigator(@Nullable ITGArticleDetailNavigator Navigator);

  @Nullable
  public ITGArticleDetailNavigator getNavigator() {
    return mNavigator;
  }

  @NonNull
  public static BodyBlockNumberedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BodyBlockNumberedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
   public static BodyBlockNumberedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass the same layout id and differ only in the parent and attach
    // arguments.
    return ViewDataBinding.<BodyBlockNumberedBinding>inflateInternal(inflater, R.layout.body_block_numbered, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
   public static BodyBlockNumberedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BodyBlockNumberedBinding>inflateInternal(inflater, R.layout.body_block_numbered, null, false, component);
  }

  public static BodyBlockNumberedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
   public static BodyBlockNumberedBinding bind(@NonNull View view, @Nullable Object component) {
    return (BodyBlockNumberedBinding)bind(component, view, R.layout.body_block_numbered);
  }
}
