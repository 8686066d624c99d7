/*
 * Declares the bindable inputs of the see-also body block layout: an article type string, a boxed
 * article uid, a TGInlineRelatedArticlesBlock and a navigator, with no view fields. Each setter is
 * abstract so a concrete subclass chooses how a change reaches the views. The getters return the
 * stored fields, which stay null until set. Every inflate and bind overload resolves to
 * R.layout.body_block_see_also, and those without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import nl.peldalio.detail.ITGArticleDetailNavigator;
import nl.peldalio.models.bodyblocks.TGInlineRelatedArticlesBlock;

public abstract class BodyBlockSeeAlsoBinding extends ViewDataBinding {
  @Bindable
  protected String mArticleType;

  /**
   * Boxed Integer rather than int, so it can be null until set.
   */
  @Bindable
  protected Integer mArticleUid;

  @Bindable
  protected TGInlineRelatedArticlesBlock mBlock;

  @Bindable
  protected ITGArticleDetailNavigator mNavigator;

  /**
   * Passes no views up; _localFieldCount goes straight to ViewDataBinding.
   */
  public BodyBlockSeeAlsoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setArticleType(@Nullable String articleType);

  @Nullable
  public String getArticleType() {
    return mArticleType;
  }

  public abstract void setArticleUid(@Nullable Integer articleUid);

  @Nullable
  public Integer getArticleUid() {
    return mArticleUid;
  }

  public abstract void setBlock(@Nullable TGInlineRelatedArticlesBlock Block);

  @Nullable
  public TGInlineRelatedArticlesBlock getBlock() {
    return mBlock;
  }

  public abstract void setNavigator(@Nullable ITGArticleDetailNavigator Navigator);

  @Nullable
  public ITGArticleDetailNavigator getNavigator() {
    return mNavigator;
  }

  @NonNull
  public static BodyBlockSeeAlsoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with the default component, which inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BodyBlockSeeAlsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
   public static BodyBlockSeeAlsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BodyBlockSeeAlsoBinding>inflateInternal(inflater, R.layout.body_block_see_also, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
   public static BodyBlockSeeAlsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<BodyBlockSeeAlsoBinding>inflateInternal(inflater, R.layout.body_block_see_also, null, false, component);
  }

  public static BodyBlockSeeAlsoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
   public static BodyBlockSeeAlsoBinding bind(@NonNull View view, @Nullable Object component) {
    return (BodyBlockSeeAlsoBinding)bind(component, view, R.layout.body_block_see_also);
  }
}
