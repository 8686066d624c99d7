/*
 * Base type for the tag layout binding. It exposes the indicator and text views, holds the
 * bindable TGTagViewModel that the concrete setViewModel stores, and offers factories. The
 * overloads without a component supply DataBindingUtil's default one. All of them end in
 * inflateInternal or the base bind with R.layout.tag.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.tags.TGTagViewModel;

public abstract class TagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagIndicator;

  @NonNull
  public final TextView tagText;

  /**
   * Written by TagBindingImpl's setViewModel. getViewModel returns it as is, possibly null.
   */
  @Bindable
  protected TGTagViewModel mViewModel;

  protected TagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagIndicator, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagIndicator = tagIndicator;
    this.tagText = tagText;
  }

  /**
   * TagBindingImpl stores the model, registers for its changes and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable TGTagViewModel viewModel);

  @Nullable
  public TGTagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TagBinding>inflateInternal(inflater, R.layout.tag, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached.
    return ViewDataBinding.<TagBinding>inflateInternal(inflater, R.layout.tag, null, false, component);
  }

  public static TagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagBinding bind(@NonNull View view, @Nullable Object component) {
    return (TagBinding)bind(component, view, R.layout.tag);
  }
}
