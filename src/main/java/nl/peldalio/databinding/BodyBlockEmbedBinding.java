/*
 * Declares the binding for the body_block_embed layout, exposing its WebView as bodyBlockEmbed
 * along with two inputs, an EmbedBlock and an ITGArticleDetailNavigator. The constructor stores
 * the WebView passed in; setters are abstract and getters return the protected fields. Every
 * static inflate and bind overload resolves to a ViewDataBinding call with the body_block_embed
 * layout id, using the default component unless one is given.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.detail.ITGArticleDetailNavigator;
import nl.peldalio.models.bodyblocks.EmbedBlock;

public abstract class BodyBlockEmbedBinding extends ViewDataBinding {
  @NonNull
  public final WebView bodyBlockEmbed;

  /**
   * Null until a setter stores a value; the getters return whatever is held here.
   */
  @Bindable
  protected EmbedBlock mBlock;

  @Bindable
  protected ITGArticleDetailNavigator mNavigator;

  public BodyBlockEmbedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView bodyBlockEmbed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyBlockEmbed = bodyBlockEmbed;
  }

  public abstract void setBlock(@Nullable EmbedBlock block);

  @Nullable
  public EmbedBlock getBlock() {
    return mBlock;
  }

  public abstract void setNavigator(@Nullable ITGArticleDetailNavigator navigator);

  @Nullable
  public ITGArticleDetailNavigator getNavigator() {
    return mNavigator;
  }

  /**
   * A root with attachToRoot false gives the inflated view the parent's layout params without
   * adding it to the parent.
   */
  @NonNull
  public static BodyBlockEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BodyBlockEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BodyBlockEmbedBinding>inflateInternal(inflater, R.layout.body_block_embed, root, attachToRoot, component);
  }

  @NonNull
  public static BodyBlockEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and inflates detached, the same as passing a null root with
   * attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static BodyBlockEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BodyBlockEmbedBinding>inflateInternal(inflater, R.layout.body_block_embed, null, false, component);
  }

  public static BodyBlockEmbedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyBlockEmbedBinding bind(@NonNull View view, @Nullable Object component) {
    return (BodyBlockEmbedBinding)bind(component, view, R.layout.body_block_embed);
  }
}
