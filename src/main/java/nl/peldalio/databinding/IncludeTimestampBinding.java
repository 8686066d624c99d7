/*
 * Abstract data-binding type for the timestamp layout with four bindable values: two nullable
 * Boolean flags for comments and partner content, and nullable strings for the publish date and a
 * suffix. Getters return the last stored field; the setters are abstract, so a generated subclass
 * stores each value and schedules view updates. The inflate and bind overloads build that subclass
 * from R.layout.include_timestamp.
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

public abstract class IncludeTimestampBinding extends ViewDataBinding {
  /**
   * Null until set; getCommentsEnabled then returns null rather than false.
   */
  @Bindable
  protected Boolean mCommentsEnabled;

  @Bindable
  protected Boolean mIsPartnerContent;

  @Bindable
  protected String mPublishDate;

  @Bindable
  protected String mSuffix;

  /**
   * Takes no view references, so this layout exposes no views as fields; the subclass decides the
   * observer slot count.
   */
  public IncludeTimestampBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Boolean getCommentsEnabled() {
    return mCommentsEnabled;
  }

  public abstract void setCommentsEnabled(@Nullable Boolean commentsEnabled);

  @Nullable
  public Boolean getIsPartnerContent() {
    return mIsPartnerContent;
  }

  public abstract void setIsPartnerContent(@Nullable Boolean isPartnerContent);

  @Nullable
  public String getPublishDate() {
    return mPublishDate;
  }

  public abstract void setPublishDate(@Nullable String publishDate);

  @Nullable
  public String getSuffix() {
    return mSuffix;
  }

  public abstract void setSuffix(@Nullable String suffix);

  @NonNull
  public static IncludeTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTimestampBinding>inflateInternal(inflater, R.layout.include_timestamp, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTimestampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false; the caller adds the root view.
    return ViewDataBinding.<IncludeTimestampBinding>inflateInternal(inflater, R.layout.include_timestamp, null, false, component);
  }

  public static IncludeTimestampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTimestampBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID picks the generated binding the library builds for the view, which is then
    // cast to this type.
    return (IncludeTimestampBinding)bind(component, view, R.layout.include_timestamp);
  }
}
