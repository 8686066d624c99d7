/*
 * Typed binding for the teaser_vrouw_item layout. It exposes the barrier, divider line, thumbnail
 * and title views and holds three bindable values: an Article, a divider flag and the shared
 * TGVrouwBlockViewModel. The subclass implements the three setters, and every static inflate and
 * bind overload resolves to the same layout id.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.velmevo.coreui.views.TGAspectRatioImageView;
import nl.peldalio.R;
import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.grid2.TGVrouwBlockViewModel;

public abstract class TeaserVrouwItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View line;

  @NonNull
  public final TGAspectRatioImageView teaserThumb;

  @NonNull
  public final TextView teaserTitle;

  @Bindable
  protected Article mArticleItem;

  /**
   * Boxed, so it can be null; the subclass unboxes null as false, which hides the divider line.
   */
  @Bindable
  protected Boolean mIsDividerVisible;

  @Bindable
  protected TGVrouwBlockViewModel mViewModel;

  /**
   * The subclass locates the four views and passes them in; this constructor only stores them.
   */
  public TeaserVrouwItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View line, TGAspectRatioImageView teaserThumb, TextView teaserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.line = line;
    this.teaserThumb = teaserThumb;
    this.teaserTitle = teaserTitle;
  }

  /**
   * In the subclass a new article marks only the title and thumbnail for rebinding, not the
   * divider line.
   */
  public abstract void setArticleItem(@Nullable Article articleItem);

  @Nullable
  public Article getArticleItem() {
    return mArticleItem;
  }

  /**
   * In the subclass this drives only the line view's visibility.
   */
  public abstract void setIsDividerVisible(@Nullable Boolean isDividerVisible);

  @Nullable
  public Boolean getIsDividerVisible() {
    return mIsDividerVisible;
  }

  public abstract void setViewModel(@Nullable TGVrouwBlockViewModel viewModel);

  @Nullable
  public TGVrouwBlockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TeaserVrouwItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaserVrouwItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeaserVrouwItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<TeaserVrouwItemBinding>inflateInternal(inflater, R.layout.teaser_vrouw_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeaserVrouwItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<TeaserVrouwItemBinding>inflateInternal(inflater, R.layout.teaser_vrouw_item, null, false, component);
  }

  public static TeaserVrouwItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeaserVrouwItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding, so the view should be the root of an inflated
    // teaser_vrouw_item layout.
    return (TeaserVrouwItemBinding)bind(component, view, R.layout.teaser_vrouw_item);
  }
}
