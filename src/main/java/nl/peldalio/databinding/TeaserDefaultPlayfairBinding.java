/*
 * Abstract binding for the teaser_default_playfair layout, holding the thumbnail, title, two
 * premium-label includes and the timestamp include, plus a @Bindable view model whose setter a
 * subclass supplies. Every static inflate and bind overload ends in an AndroidX data binding call
 * with R.layout.teaser_default_playfair, using DataBindingUtil's default component when none is
 * given.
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

public abstract class TeaserDefaultPlayfairBinding extends ViewDataBinding {
  @NonNull
  public final TGAspectRatioImageView teaserThumb;

  @NonNull
  public final TextView teaserTitle;

  @NonNull
  public final IncludeLabelPremiumBinding peldalioPremium;

  @NonNull
  public final IncludeLabelPremiumBinding peldalioPremiumRegionals;

  @NonNull
  public final IncludeTimestampBinding timestamp;

  /**
   * Protected so a subclass's setViewModel can store it. It stays null until a model is set, and
   * getViewModel then returns null.
   */
  @Bindable
  protected TGArticleGridItemViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  public TeaserDefaultPlayfairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TGAspectRatioImageView teaserThumb, TextView teaserTitle,
      IncludeLabelPremiumBinding peldalioPremium,
      IncludeLabelPremiumBinding peldalioPremiumRegionals, IncludeTimestampBinding timestamp) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static TeaserDefaultPlayfairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaserDefaultPlayfairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeaserDefaultPlayfairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy.
    return ViewDataBinding.<TeaserDefaultPlayfairBinding>inflateInternal(inflater, R.layout.teaser_default_playfair, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TeaserDefaultPlayfairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeaserDefaultPlayfairBinding>inflateInternal(inflater, R.layout.teaser_default_playfair, root, attachToRoot, component);
  }

  public static TeaserDefaultPlayfairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeaserDefaultPlayfairBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from teaser_default_playfair and casts the result to this
    // type.
    return (TeaserDefaultPlayfairBinding)bind(component, view, R.layout.teaser_default_playfair);
  }
}
