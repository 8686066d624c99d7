/*
 * Declares the typed binding for the teaser_columns_item layout. Its public fields expose the
 * title, author, author tag and thumbnail views, plus nested bindings for the premium label and
 * timestamp includes. The column Article and the TGColumnsBlockViewModel are held here but
 * assigned through abstract setters that a subclass implements. Static inflate and bind factories
 * return an instance for a new or an existing view. The overloads without a component fill in the
 * default DataBindingComponent and delegate to the deprecated ones.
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
import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.grid2.TGColumnsBlockViewModel;

public abstract class TeaserColumnsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView teaserAuthor;

  @NonNull
  public final TextView teaserAuthorTag;

  @NonNull
  public final TGAspectRatioImageView teaserThumb;

  @NonNull
  public final TextView teaserTitle;

  @NonNull
  public final IncludeLabelPremiumBinding peldalioPremium;

  @NonNull
  public final IncludeTimestampBinding timestamp;

  /**
   * Holds the last value passed to setColumnItem. The getter returns it unchanged, and it stays
   * null until a setter runs.
   */
  @Bindable
  protected Article mColumnItem;

  @Bindable
  protected TGColumnsBlockViewModel mViewModel;

  /**
   * Takes views already found in the inflated tree and only stores them. The local field count
   * goes to the base class, which uses it for change observation.
   */
  public TeaserColumnsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView teaserAuthor, TextView teaserAuthorTag, TGAspectRatioImageView teaserThumb,
      TextView teaserTitle, IncludeLabelPremiumBinding peldalioPremium,
      IncludeTimestampBinding timestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teaserAuthor = teaserAuthor;
    this.teaserAuthorTag = teaserAuthorTag;
    this.teaserThumb = teaserThumb;
    this.teaserTitle = teaserTitle;
    this.peldalioPremium = peldalioPremium;
    this.timestamp = timestamp;
  }

  public abstract void setColumnItem(@Nullable Article columnItem);

  @Nullable
  public Article getColumnItem() {
    return mColumnItem;
  }

  public abstract void setViewModel(@Nullable TGColumnsBlockViewModel viewModel);

  @Nullable
  public TGColumnsBlockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TeaserColumnsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TeaserColumnsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates teaser_columns_item and casts the binding returned for it to this type. The caller
    // chooses whether the new view is attached to root.
    return (TeaserColumnsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.teaser_columns_item, root, attachToRoot, component);
  }

  @NonNull
  public static TeaserColumnsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TeaserColumnsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return (TeaserColumnsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.teaser_columns_item, null, false, component);
  }

  public static TeaserColumnsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TeaserColumnsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from teaser_columns_item instead of creating a new
    // one.
    return (TeaserColumnsItemBinding)bind(component, view, R.layout.teaser_columns_item);
  }
}
