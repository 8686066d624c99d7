/*
 * Declares the binding for the body_block_bullets layout, with two inputs (a TGBulletListBlock and
 * an ITGArticleDetailNavigator) and no named view fields. Setters are abstract and getters return
 * the protected fields. The static inflate and bind methods pass this layout id to ViewDataBinding
 * with either the default or a given component.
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
import nl.peldalio.models.bodyblocks.TGBulletListBlock;

public abstract class BodyBlockBulletsBinding extends ViewDataBinding {
  /**
   * Both inputs are null until set, and the setter signatures accept null.
   */
  @Bindable
  protected TGBulletListBlock mBlock;

  @Bindable
  protected ITGArticleDetailNavigator mNavigator;

  /**
   * With no view fields to store, only the count of observed sources goes to the superclass.
   */
  public BodyBlockBulletsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBlock(@Nullable TGBulletListBlock block);

  @Nullable
  public TGBulletListBlock getBlock() {
    return mBlock;
  }

  public abstract void setNavigator(@Nullable ITGArticleDetailNavigator navigator);

  @Nullable
  public ITGArticleDetailNavigator getNavigator() {
    return mNavigator;
  }

  /**
   * With attachToRoot true the view is added to root at once; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static BodyBlockBulletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BodyBlockBulletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BodyBlockBulletsBinding>inflateInternal(inflater, R.layout.body_block_bullets, root, attachToRoot, component);
  }

  @NonNull
  public static BodyBlockBulletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BodyBlockBulletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BodyBlockBulletsBinding>inflateInternal(inflater, R.layout.body_block_bullets, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating, using the default component.
   */
  public static BodyBlockBulletsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyBlockBulletsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BodyBlockBulletsBinding)bind(component, view, R.layout.body_block_bullets);
  }
}
