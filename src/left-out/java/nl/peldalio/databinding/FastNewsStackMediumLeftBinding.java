/*
 * Declares the view fields and the bindable view model for the fast_news_stack_medium_left layout.
 * It also offers static inflate and bind factories, all of which resolve to that layout resource.
 * setViewModel is abstract, so a subclass supplies the update logic.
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
import nl.peldalio.fastnews.TGFastNewsListItemViewModel;
import nl.velmevo.coreui.views.TGAspectRatioImageView;

public abstract class FastNewsStackMediumLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView teaserSummary;

  @NonNull
  public final TGAspectRatioImageView teaserThumb;

  @NonNull
  public final TextView teaserTitle;

  @NonNull
  public final IncludeLabelExtraMarginBinding peldalioExtra;

  @NonNull
  public final IncludeTimestampBinding timestamp;

  @Bindable
  protected TGFastNewsListItemViewModel mViewModel;

  protected FastNewsStackMediumLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView teaserSummary, TGAspectRatioImageView teaserThumb,
      TextView teaserTitle, IncludeLabelExtraMarginBinding peldalioExtra,
      IncludeTimestampBinding timestamp) {
    // _localFieldCount tells the base class how many observable objects the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.teaserSummary = teaserSummary;
    this.teaserThumb = teaserThumb;
    this.teaserTitle = teaserTitle;
    this.peldalioExtra = peldalioExtra;
    // Links the included binding to this one as its container, so it follows this binding when
    // that binding is executed or invalidated.
    setContainedBinding(this.peldalioExtra);
    this.timestamp = timestamp;
    setContainedBinding(this.timestamp);
  }

  public abstract void setViewModel(@Nullable TGFastNewsListItemViewModel viewModel);

  @Nullable
  public TGFastNewsListItemViewModel getViewModel() {
    // Returns the last value stored by setViewModel, or null before one is set.
    return mViewModel;
  }

  @NonNull
  public static FastNewsStackMediumLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller provides none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FastNewsStackMediumLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FastNewsStackMediumLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FastNewsStackMediumLeftBinding>inflateInternal(inflater, R.layout.fast_news_stack_medium_left, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FastNewsStackMediumLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FastNewsStackMediumLeftBinding>inflateInternal(inflater, R.layout.fast_news_stack_medium_left, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FastNewsStackMediumLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastNewsStackMediumLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which layout the view belongs to, and the result is cast
    // to this binding type.
    return (FastNewsStackMediumLeftBinding)bind(component, view, R.layout.fast_news_stack_medium_left);
  }
}
