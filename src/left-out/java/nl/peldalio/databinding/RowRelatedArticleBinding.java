/*
 * Declares the row for a related article: typed references to its frame, thumbnail, title and two
 * included sub-bindings, plus four bindable values (formatted date, video flag, article and
 * adapter) whose setters a subclass supplies. The static inflate and bind overloads fill in the
 * default component from DataBindingUtil when none is given. They resolve the row_related_article
 * layout through ViewDataBinding, and the subclass hands the located views and nested bindings to
 * the protected constructor.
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

import nl.peldalio.R;
import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.detail.TGRelatedArticlesAdapter;
import nl.velmevo.coreui.views.TGAspectRatioImageView;

public abstract class RowRelatedArticleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final TGAspectRatioImageView relatedArticleThumb;

  @NonNull
  public final TextView relatedArticleTitle;

  /**
   * Nested binding for an included layout, owned by this row once the constructor registers it
   * with setContainedBinding.
   */
  @NonNull
  public final IncludeLabelExtraBinding peldalioExtra;

  @NonNull
  public final IncludeTimestampBinding timestamp;

  /**
   * Backing fields for the bindable values: the getters return them directly, while the subclass
   * setters also mark them dirty and request a rebind.
   */
  @Bindable
  protected String mFormattedDate;

  @Bindable
  protected boolean mHasVideo;

  @Bindable
  protected Article mArticle;

  @Bindable
  protected TGRelatedArticlesAdapter mAdapter;

  protected RowRelatedArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imageFrame, TGAspectRatioImageView relatedArticleThumb,
      TextView relatedArticleTitle, IncludeLabelExtraBinding peldalioExtra,
      IncludeTimestampBinding timestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFrame = imageFrame;
    this.relatedArticleThumb = relatedArticleThumb;
    this.relatedArticleTitle = relatedArticleTitle;
    this.peldalioExtra = peldalioExtra;
    // Each included binding is linked to this parent right after its field is stored, for the
    // extra label here and for the timestamp just below.
    setContainedBinding(this.peldalioExtra);
    this.timestamp = timestamp;
    setContainedBinding(this.timestamp);
  }

  public abstract void setFormattedDate(@Nullable String formattedDate);

  @Nullable
  public String getFormattedDate() {
    return mFormattedDate;
  }

  /**
   * The value is a primitive, so a row that was never given a value reads false rather than null.
   */
  public abstract void setHasVideo(boolean hasVideo);

  public boolean getHasVideo() {
    return mHasVideo;
  }

  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  /**
   * The adapter is consulted only when the row is clicked, not while views are being bound.
   */
  public abstract void setAdapter(@Nullable TGRelatedArticlesAdapter adapter);

  @Nullable
  public TGRelatedArticlesAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static RowRelatedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowRelatedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowRelatedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller places the returned root.
    return ViewDataBinding.<RowRelatedArticleBinding>inflateInternal(inflater, R.layout.row_related_article, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowRelatedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRelatedArticleBinding>inflateInternal(inflater, R.layout.row_related_article, root, attachToRoot, component);
  }

  public static RowRelatedArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRelatedArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding resolves for this layout id, so the view must come
    // from row_related_article.
    return (RowRelatedArticleBinding)bind(component, view, R.layout.row_related_article);
  }
}
