/*
 * Holds typed references to the views of the toolbar_newspaper layout: a toolbar with a section
 * container that holds a title, a subtitle and a selection icon. Callers get an instance from
 * inflate, which builds a new view tree, or from bind, which wraps a tree that already exists. The
 * overloads without a component forward the default binding component. Every field is final and
 * assigned once in the constructor.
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

public abstract class ToolbarNewspaperBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout toolbarSectionContainer;

  @NonNull
  public final android.widget.ImageView toolbarSectionSelectionIcon;

  @NonNull
  public final android.widget.TextView toolbarSectionSubtitle;

  @NonNull
  public final android.widget.TextView toolbarSectionTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;


  /**
   * Subclasses must pass views from a single inflated tree in this order: container, icon,
   * subtitle, title, toolbar. Swapping the two TextViews would still compile, so the order must be
   * kept by hand.
   */
  protected ToolbarNewspaperBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout toolbarSectionContainer, android.widget.ImageView toolbarSectionSelectionIcon, android.widget.TextView toolbarSectionSubtitle, android.widget.TextView toolbarSectionTitle, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarSectionContainer = toolbarSectionContainer;
    this.toolbarSectionSelectionIcon = toolbarSectionSelectionIcon;
    this.toolbarSectionSubtitle = toolbarSectionSubtitle;
    this.toolbarSectionTitle = toolbarSectionTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarNewspaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarNewspaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarNewspaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarNewspaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarNewspaperBinding>inflateInternal(inflater, R.layout.toolbar_newspaper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarNewspaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ToolbarNewspaperBinding>inflateInternal(inflater, R.layout.toolbar_newspaper, null, false, component);
  }

  @Deprecated
  public static ToolbarNewspaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarNewspaperBinding)bind(component, view, R.layout.toolbar_newspaper);
  }
}
