/*
 * Holds typed references to the views of the toolbar_search_layout layout: a search toolbar
 * containing a text field, a clear image and a progress bar. inflate creates the view tree from
 * the layout and bind wraps one that already exists. Overloads without a component delegate with
 * the default binding component. The fields are final, so they cannot be swapped for other views
 * after construction.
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

public abstract class ToolbarSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView clear;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarSearch;


  /**
   * The four views must come from the same inflated tree; the constructor stores them as given,
   * without checks.
   */
  protected ToolbarSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView clear, android.widget.EditText editText, android.widget.ProgressBar progressBar, androidx.appcompat.widget.Toolbar toolbarSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.editText = editText;
    this.progressBar = progressBar;
    this.toolbarSearch = toolbarSearch;
  }

  @NonNull
  public static ToolbarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false leaves it for the caller to attach later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarSearchLayoutBinding>inflateInternal(inflater, R.layout.toolbar_search_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates a detached tree: no parent supplies layout params and nothing is attached.
    return ViewDataBinding.<ToolbarSearchLayoutBinding>inflateInternal(inflater, R.layout.toolbar_search_layout, null, false, component);
  }

  @Deprecated
  public static ToolbarSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarSearchLayoutBinding)bind(component, view, R.layout.toolbar_search_layout);
  }
}
