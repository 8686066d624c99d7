/*
 * Declares the typed view fields of the teaser_row_med layout, three of them nested bindings for
 * included labels and a timestamp, and the TGArticleGridItemViewModel variable the row shows.
 * Callers get an instance from inflate or bind, then pass a model to setViewModel.
 * TeaserRowMedBindingImpl registers that model, marks the row dirty and reads it back through
 * mViewModel when it rebinds. The short inflate and bind overloads supply DataBindingUtil's
 * default component and forward to the deprecated overloads, which hand the teaser_row_med layout
 * id to ViewDataBinding.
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

/**
 * Binding for the teaser_row_med layout. The view fields are assigned once in the
 * constructor, and subclasses supply the view model wiring.
 */
public abstract class TeaserRowMedBinding extends ViewDataBinding {
  /**
   * Thumbnail view; TeaserRowMedBindingImpl hides it with GONE when the model has no thumbnail and
   * loads the image into it.
   */
  @NonNull
  public final TGAspectRatioImageView teaserThumb;

  /**
   * Two instances of the same include; TeaserRowMedBindingImpl sets their root visibilities from
   * the same premium flag through TGFlavorUtils.
   */
  @NonNull
  public final IncludeLabelPremiumBinding peldalioPremium;

  @NonNull
  public final IncludeLabelPremiumBinding peldalioPremiumRegionals;

  @NonNull
  public final TextView textViewIndex;

  /**
   * Receives the publish date, the section name as suffix and the comments flag from the model
   * during each rebind.
   */
  @NonNull
  public final IncludeTimestampBinding timestamp;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses set this in setViewModel. Reading it through getViewModel returns null until one is
   * set.
   */
  @Bindable
  protected TGArticleGridItemViewModel mViewModel;

  /**
   * The views and included bindings arrive already resolved. _localFieldCount is how many
   * observable slots the subclass tracks.
   */
  public TeaserRowMedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TGAspectRatioImageView teaserThumb, IncludeLabelPremiumBinding peldalioPremium,
      IncludeLabelPremiumBinding peldalioPremiumRegionals, TextView textViewIndex,
      IncludeTimestampBinding timestamp, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teaserThumb = teaserThumb;
    this.peldalioPremium = peldalioPremium;
    this.peldalioPremiumRegionals = peldalioPremiumRegionals;
    this.textViewIndex = textViewIndex;
    this.timestamp = timestamp;
    this.titleText = titleText;
  }

  /**
   * Implementations must also register the model for change events; TeaserRowMedBindingImpl does
   * so in slot 3.
   */
  public abstract void setViewModel(@Nullable TGArticleGridItemViewModel viewModel);

  @Nullable
  public TGArticleGridItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TeaserRowMedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeaserRowMedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. Parent layout params are not applied until
    // the caller adds the root view.
    return ViewDataBinding.<TeaserRowMedBinding>inflateInternal(inflater, R.layout.teaser_row_med, null, false, component);
  }

  @NonNull
  public static TeaserRowMedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root, and root's layout params apply at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeaserRowMedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeaserRowMedBinding>inflateInternal(inflater, R.layout.teaser_row_med, root, attachToRoot, component);
  }

  public static TeaserRowMedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeaserRowMedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of teaser_row_med for the cast to this type to hold.
    return (TeaserRowMedBinding)bind(component, view, R.layout.teaser_row_med);
  }
}
