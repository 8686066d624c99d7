/*
 * Holds typed references to the views of the toolbar_dropdown layout: a toolbar whose title text
 * and selection icon sit in a constraint container. Callers get an instance from inflate, which
 * builds a new view tree from the layout, or from bind, which wraps a tree that already exists.
 * The shorter overloads pass the default binding component on to the overloads that take a
 * component. The view fields are final and filled once in the constructor, so they stay fixed for
 * the binding's whole life.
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

public abstract class ToolbarDropdownBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbarDropdownContainer;

  @NonNull
  public final android.widget.ImageView toolbarDropdownSelectionIcon;

  @NonNull
  public final android.widget.TextView toolbarDropdownTitle;


  /**
   * Only subclasses call this. _localFieldCount is the number of observable fields the subclass
   * tracks, and the view arguments must be the matching views of one inflated tree.
   */
  protected ToolbarDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, androidx.constraintlayout.widget.ConstraintLayout toolbarDropdownContainer, android.widget.ImageView toolbarDropdownSelectionIcon, android.widget.TextView toolbarDropdownTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarDropdownContainer = toolbarDropdownContainer;
    this.toolbarDropdownSelectionIcon = toolbarDropdownSelectionIcon;
    this.toolbarDropdownTitle = toolbarDropdownTitle;
  }

  @NonNull
  public static ToolbarDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarDropdownBinding>inflateInternal(inflater, R.layout.toolbar_dropdown, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarDropdownBinding>inflateInternal(inflater, R.layout.toolbar_dropdown, null, false, component);
  }

  @Deprecated
  public static ToolbarDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarDropdownBinding)bind(component, view, R.layout.toolbar_dropdown);
  }
}
