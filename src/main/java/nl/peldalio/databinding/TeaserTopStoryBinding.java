/*
 * Abstract binding for the teaser_top_story layout, holding the thumbnail view, the title view and
 * the nested premium-label binding as final fields that the constructor sets once, plus the
 * bindable view model. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.teaser_top_story, and the bind overloads attach to a view already inflated from that
 * layout. The overloads without a component pass DataBindingUtil's default component. Subclasses
 * must implement setViewModel, because mViewModel is only read here.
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

import nl.velmevo.coreui.views.TGAspectRatioImageView;
import nl.peldalio.R;
import nl.peldalio.grid2.TGArticleGridItemViewModel;
import nl.peldalio.ui.custom.StrokedTextView;

public abstract class TeaserTopStoryBinding extends ViewDataBinding {
  @NonNull
  public final TGAspectRatioImageView teaserThumb;

  @NonNull
  public final StrokedTextView teaserTitle;

  @NonNull
  public final IncludeLabelPremiumBinding peldalioPremium;

  /**
   * getViewModel returns this field, and the subclass's setViewModel assigns it; it stays null
   * until a model is set.
   */
  @Bindable
  protected TGArticleGridItemViewModel mViewModel;

  public TeaserTopStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TGAspectRatioImageView teaserThumb, StrokedTextView teaserTitle,
      IncludeLabelPremiumBinding peldalioPremium) {
    // _localFieldCount is the number of observable slots, as local field ids, that the subclass
    // routes through onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.teaserThumb = teaserThumb;
    this.teaserTitle = teaserTitle;
    this.peldalioPremium = peldalioPremium;
  }

  public abstract void setViewModel(@Nullable TGArticleGridItemViewModel viewModel);

  @Nullable
  public TGArticleGridItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TeaserTopStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaserTopStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeaserTopStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component; the shorter overloads supply
    // the default component and delegate here.
    return ViewDataBinding.<TeaserTopStoryBinding>inflateInternal(inflater, R.layout.teaser_top_story, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeaserTopStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned unattached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<TeaserTopStoryBinding>inflateInternal(inflater, R.layout.teaser_top_story, null, false, component);
  }

  public static TeaserTopStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeaserTopStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for this view, and the result is
    // cast to this type.
    return (TeaserTopStoryBinding)bind(component, view, R.layout.teaser_top_story);
  }
}
