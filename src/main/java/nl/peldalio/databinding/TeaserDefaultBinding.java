/*
 * Declares the typed binding for the teaser_default layout, exposing its summary, title and
 * thumbnail views and three nested include bindings: two premium labels and one timestamp. It
 * holds a single TGArticleGridItemViewModel variable whose setter is abstract. It offers the same
 * inflate and bind factories as TeaserColumnsItemBinding, and the overloads without a component
 * fill in the default DataBindingComponent.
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

import nl.velmevo.coreui.views.TGAspectRatioImageView;
import nl.peldalio.R;
import nl.peldalio.grid2.TGArticleGridItemViewModel;

public abstract class TeaserDefaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView teaserSummary;

  @NonNull
  public final TGAspectRatioImageView teaserThumb;

  @NonNull
  public final TextView teaserTitle;

  @NonNull
  public final IncludeLabelPremiumBinding peldalioPremium;

  /**
   * A second instance of the premium label include, bound separately from peldalioPremium.
   */
  @NonNull
  public final IncludeLabelPremiumBinding peldalioPremiumRegionals;

  @NonNull
  public final IncludeTimestampBinding timestamp;

  /**
   * Unlike the columns teaser, there is no separate article variable, so every view value has to
   * come from this model. It stays null until setViewModel runs.
   */
  @Bindable
  protected TGArticleGridItemViewModel mViewModel;

  /**
   * The two premium-label includes arrive as separate instances and are stored in separate fields,
   * so each must be updated on its own.
   */
  public TeaserDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView teaserSummary, TGAspectRatioImageView teaserThumb, TextView teaserTitle,
      IncludeLabelPremiumBinding peldalioPremium,
      IncludeLabelPremiumBinding peldalioPremiumRegionals, IncludeTimestampBinding timestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teaserSummary = teaserSummary;
    this.teaserThumb = teaserThumb;
    this.teaserTitle = teaserTitle;
    this.peldalioPremium = peldalioPremium;
    this.peldalioPremiumRegionals = peldalioPremiumRegionals;
    this.timestamp = timestamp;
  }

  public abstract void setViewModel(@Nullable TGArticleGridItemViewModel viewModel);

  @Nullable
  public TGArticleGridItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TeaserDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TeaserDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the teaser_default layout and casts the binding returned for it to this type.
    return (TeaserDefaultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.teaser_default, root, attachToRoot, component);
  }

  @NonNull
  public static TeaserDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TeaserDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned root view in a
    // hierarchy itself.
    return (TeaserDefaultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.teaser_default, null, false, component);
  }

  public static TeaserDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TeaserDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from teaser_default rather than inflating a new one.
    return (TeaserDefaultBinding)bind(component, view, R.layout.teaser_default);
  }
}
