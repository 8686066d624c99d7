/*
 * Gives typed access to the views of the activity_comments layout that CommentsActivity drives.
 * These are the WebView that shows the thread, the progress bar shown while a page loads, and the
 * included retry layout shown on main-frame errors. Fields are final and set once in the
 * constructor. The inflate and bind factories build an instance from a fresh inflation or an
 * existing root view, and the short forms use the default binding component.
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

public abstract class ActivityCommentsBinding extends ViewDataBinding {
  /**
   * Binding of an included layout; CommentsActivity toggles its root's visibility and wires its
   * emptyListRetryButton.
   */
  @NonNull
  public final nl.peldalio.databinding.IncludeEmptyListRetryBinding error;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.webkit.WebView webview;


  protected ActivityCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, nl.peldalio.databinding.IncludeEmptyListRetryBinding error, android.widget.ProgressBar progress, android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.progress = progress;
    this.webview = webview;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's own layout_ attributes are not resolved against
    // one, and the caller must place binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentsBinding>inflateInternal(inflater, R.layout.activity_comments, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentsBinding>inflateInternal(inflater, R.layout.activity_comments, null, false, component);
  }

  @Deprecated
  public static ActivityCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view of an activity_comments tree fits this cast.
    return (ActivityCommentsBinding)bind(component, view, R.layout.activity_comments);
  }
}
