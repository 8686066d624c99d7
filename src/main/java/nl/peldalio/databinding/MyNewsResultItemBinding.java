/*
 * Declares the abstract binding for one row in the my-news results list. It exposes the image
 * frame, thumbnail and title views, nested bindings for two included layouts, and the bindable
 * view model, plus static inflate and bind entry points for my_news_result_item. The constructor
 * registers both nested bindings as contained bindings, so the parent drives them together with
 * its own views. Overloads without a component fetch DataBindingUtil's default component and
 * delegate to the ones that take it.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.my.news.results.recyclerview.TGMyNewsResultItemViewModel;
import nl.velmevo.coreui.views.TGAspectRatioImageView;

public abstract class MyNewsResultItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final TGAspectRatioImageView teaserThumb;

  @NonNull
  public final TextView teaserTitle;

  @NonNull
  public final IncludeLabelExtraBinding peldalioExtra;

  @NonNull
  public final IncludeTimestampBinding timestamp;

  @Bindable
  protected TGMyNewsResultItemViewModel mViewModel;

  protected MyNewsResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imageFrame, TGAspectRatioImageView teaserThumb, TextView teaserTitle,
      IncludeLabelExtraBinding peldalioExtra, IncludeTimestampBinding timestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFrame = imageFrame;
    this.teaserThumb = teaserThumb;
    this.teaserTitle = teaserTitle;
    this.peldalioExtra = peldalioExtra;
    // Registering the included binding as contained makes this binding its container, so the
    // parent can drive its rebinds.
    setContainedBinding(this.peldalioExtra);
    this.timestamp = timestamp;
    setContainedBinding(this.timestamp);
  }

  /**
   * The implementation stores the model, observes it and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable TGMyNewsResultItemViewModel viewModel);

  @Nullable
  public TGMyNewsResultItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyNewsResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyNewsResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyNewsResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates my_news_result_item and returns its binding, typed as this class.
    return ViewDataBinding.<MyNewsResultItemBinding>inflateInternal(inflater, nl.peldalio.R.layout.my_news_result_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyNewsResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyNewsResultItemBinding>inflateInternal(inflater, nl.peldalio.R.layout.my_news_result_item, null, false, component);
  }

  public static MyNewsResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyNewsResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding for this layout before the result is cast to
    // this type.
    return (MyNewsResultItemBinding)bind(component, view, nl.peldalio.R.layout.my_news_result_item);
  }
}
