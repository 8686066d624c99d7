/*
 * Holds typed references to the two views of the toolbar_main layout, the toolbar and its logo
 * image. inflate creates the views from the layout and bind attaches to a tree that is already
 * inflated. The overloads without a component use the default one from DataBindingUtil. The fields
 * are final, so a binding always points at the tree it was made for.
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

public abstract class ToolbarMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView mainSectionLogo;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;


  /**
   * Subclasses pass the toolbar and logo found in one inflated tree, plus the count of observable
   * fields they track.
   */
  protected ToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView mainSectionLogo, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainSectionLogo = mainSectionLogo;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, null, false, component);
  }

  @Deprecated
  public static ToolbarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is created for the view, and the result is cast to
    // this type.
    return (ToolbarMainBinding)bind(component, view, R.layout.toolbar_main);
  }
}
