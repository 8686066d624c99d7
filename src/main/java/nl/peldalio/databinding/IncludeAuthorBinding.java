/*
 * Exposes the author name, prefix and date-and-section text views of the include_author layout,
 * plus their container, and holds a bindable TGArticleDetailItemViewModel. The subclass's
 * setViewModel stores the model in mViewModel and observes it; getViewModel returns whatever was
 * last set, possibly null. Static inflate and bind overloads fall back to DataBindingUtil's
 * default component and then to inflateInternal or bind with R.layout.include_author.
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

public abstract class IncludeAuthorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView authorName;

  @NonNull
  public final android.widget.TextView authorNameDateAndSection;

  @NonNull
  public final android.widget.TextView authorNamePrefix;

  @NonNull
  public final android.widget.LinearLayout includeAuthor;

  @Bindable
  protected nl.peldalio.detail.TGArticleDetailItemViewModel mViewModel;


  protected IncludeAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView authorName, android.widget.TextView authorNameDateAndSection, android.widget.TextView authorNamePrefix, android.widget.LinearLayout includeAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.authorNameDateAndSection = authorNameDateAndSection;
    this.authorNamePrefix = authorNamePrefix;
    this.includeAuthor = includeAuthor;
  }

  /**
   * Implementations must both store the model and register for its changes, or the views will not
   * follow later property updates.
   */
  public abstract void setViewModel(@Nullable nl.peldalio.detail.TGArticleDetailItemViewModel viewModel);

  @Nullable
  public nl.peldalio.detail.TGArticleDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAuthorBinding>inflateInternal(inflater, R.layout.include_author, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeAuthorBinding>inflateInternal(inflater, R.layout.include_author, null, false, component);
  }

  @Deprecated
  public static IncludeAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an include_author layout, since the result is cast to this
    // type.
    return (IncludeAuthorBinding)bind(component, view, R.layout.include_author);
  }
}
