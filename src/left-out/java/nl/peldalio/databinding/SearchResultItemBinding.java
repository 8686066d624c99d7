/*
 * Declares the views of the search result item layout and its two included sub-bindings, plus
 * static factories that inflate R.layout.search_result_item or bind an existing view of it. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated ones. Those call inflateInternal or the base bind with the layout id.
 * SearchResultItemBindingImpl passes its mapped views to the protected constructor.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.ui.custom.TGAspectRatioImageView;

public abstract class SearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLabelExtraBinding extra;

  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final TGAspectRatioImageView thumb;

  @NonNull
  public final IncludeTimestampBinding timestamp;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView videoIcon;

  protected SearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLabelExtraBinding extra, RelativeLayout frame, FrameLayout imageFrame,
      TGAspectRatioImageView thumb, IncludeTimestampBinding timestamp, TextView title,
      ImageView videoIcon) {
    // The local field count goes to the base class, which sizes its observed fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.extra = extra;
    // setContainedBinding ties each included binding to this one as its container. The other
    // fields are plain views.
    setContainedBinding(this.extra);
    this.frame = frame;
    this.imageFrame = imageFrame;
    this.thumb = thumb;
    this.timestamp = timestamp;
    setContainedBinding(this.timestamp);
    this.title = title;
    this.videoIcon = videoIcon;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is given here, so the chain ends in the four-argument
    // overload's call with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SearchResultItemBinding>inflateInternal(inflater, R.layout.search_result_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<SearchResultItemBinding>inflateInternal(inflater, R.layout.search_result_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static SearchResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchResultItemBinding)bind(component, view, R.layout.search_result_item);
  }
}
