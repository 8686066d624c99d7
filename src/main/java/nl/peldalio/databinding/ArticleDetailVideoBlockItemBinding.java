/*
 * Declares the typed handle for the article_detail_video_block_item layout. It holds four view
 * fields (thumbnail, title, included premium label and root container) and three bindable inputs:
 * layout type, item view model and video article. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so the data
 * binding library picks the concrete binding returned. Setters are abstract, and the getters only
 * return the protected fields that a subclass writes.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.velmevo.coreui.views.TGAspectRatioImageView;
import nl.peldalio.R;
import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.detail.TGArticleDetailItemViewModel;

public abstract class ArticleDetailVideoBlockItemBinding extends ViewDataBinding {
  @NonNull
  public final TGAspectRatioImageView teaserThumb;

  @NonNull
  public final TextView teaserTitle;

  @NonNull
  public final IncludeLabelPremiumBinding peldalioPremium;

  @NonNull
  public final ConstraintLayout videoBlockItem;

  /**
   * The bindable inputs start as null and change only through the abstract setters; each getter
   * returns the last value stored here.
   */
  @Bindable
  protected String mLayoutType;

  @Bindable
  protected TGArticleDetailItemViewModel mViewModel;

  @Bindable
  protected Article mVideoItem;

  /**
   * Stores the views the subclass already located; _localFieldCount tells the superclass how many
   * observable sources it tracks.
   */
  public ArticleDetailVideoBlockItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TGAspectRatioImageView teaserThumb, TextView teaserTitle,
      IncludeLabelPremiumBinding peldalioPremium, ConstraintLayout videoBlockItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teaserThumb = teaserThumb;
    this.teaserTitle = teaserTitle;
    this.peldalioPremium = peldalioPremium;
    this.videoBlockItem = videoBlockItem;
  }

  public abstract void setLayoutType(@Nullable String layoutType);

  @Nullable
  public String getLayoutType() {
    return mLayoutType;
  }

  public abstract void setViewModel(@Nullable TGArticleDetailItemViewModel viewModel);

  @Nullable
  public TGArticleDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setVideoItem(@Nullable Article videoItem);

  @Nullable
  public Article getVideoItem() {
    return mVideoItem;
  }

  /**
   * Uses the default component; with a non-null root and attachToRoot false, the root supplies
   * layout params but the view is not added to it.
   */
  @NonNull
  public static ArticleDetailVideoBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleDetailVideoBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleDetailVideoBlockItemBinding>inflateInternal(inflater, R.layout.article_detail_video_block_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout params until the caller adds it to
   * a container.
   */
  @NonNull
  public static ArticleDetailVideoBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleDetailVideoBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleDetailVideoBlockItemBinding>inflateInternal(inflater, R.layout.article_detail_video_block_item, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ArticleDetailVideoBlockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleDetailVideoBlockItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ArticleDetailVideoBlockItemBinding)bind(component, view, R.layout.article_detail_video_block_item);
  }
}
