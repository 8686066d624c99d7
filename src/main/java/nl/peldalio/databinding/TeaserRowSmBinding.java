/*
 * Declares the abstract binding for the teaser_row_sm layout. It keeps final references to the
 * layout's views and to the included premium label binding, plus the bindable view model that a
 * concrete subclass pushes into them. The static inflate and bind helpers without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads hand the layout id to ViewDataBinding's internal inflate or bind. A subclass
 * must implement setViewModel, which is where mViewModel gets written.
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

public abstract class TeaserRowSmBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierHeader;

  @NonNull
  public final android.widget.ImageView imageView3;

  @NonNull
  public final android.widget.ImageView imageView4;

  @NonNull
  public final nl.velmevo.coreui.views.TGAspectRatioImageView teaserThumb;

  @NonNull
  public final nl.peldalio.databinding.IncludeLabelPremiumBinding peldalioPremium;

  /**
   * Nullable because the concrete binding passes null here, and the same holds for timestamp.
   */
  @Nullable
  public final android.view.View textView;

  @NonNull
  public final android.widget.TextView textView2;

  @Nullable
  public final android.view.View timestamp;

  @NonNull
  public final android.widget.TextView titleText;

  @Bindable
  protected nl.peldalio.grid2.TGArticleGridItemViewModel mViewModel;


  /**
   * Only stores the views it is given, so the caller must map each layout slot to the matching
   * parameter. _localFieldCount sizes the base class's table of observed objects.
   */
  protected TeaserRowSmBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier barrierHeader, android.widget.ImageView imageView3, android.widget.ImageView imageView4, nl.velmevo.coreui.views.TGAspectRatioImageView teaserThumb, nl.peldalio.databinding.IncludeLabelPremiumBinding peldalioPremium, android.view.View textView, android.widget.TextView textView2, android.view.View timestamp, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierHeader = barrierHeader;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.teaserThumb = teaserThumb;
    this.peldalioPremium = peldalioPremium;
    this.textView = textView;
    this.textView2 = textView2;
    this.timestamp = timestamp;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable nl.peldalio.grid2.TGArticleGridItemViewModel viewModel);

  @Nullable
  public nl.peldalio.grid2.TGArticleGridItemViewModel getViewModel() {
    // Returns whatever the subclass last stored, which is null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static TeaserRowSmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaserRowSmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaserRowSmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeaserRowSmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.teaser_row_sm and returns the binding the library builds for it. root and
    // attachToRoot behave as they do in LayoutInflater.
    return ViewDataBinding.<TeaserRowSmBinding>inflateInternal(inflater, R.layout.teaser_row_sm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeaserRowSmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<TeaserRowSmBinding>inflateInternal(inflater, R.layout.teaser_row_sm, null, false, component);
  }

  @Deprecated
  public static TeaserRowSmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from teaser_row_sm.
    return (TeaserRowSmBinding)bind(component, view, R.layout.teaser_row_sm);
  }
}
