/*
 * Base type for an HTML text block's view binding, with one TextView and five bindable properties.
 * The properties are the block, an intro flag, a location string, the navigator and a
 * partner-content flag. Its static factories either inflate body_block_text or bind an existing
 * view. The abstract setters leave storage, dirty tracking and rebinding to a subclass.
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

import nl.peldalio.R;
import nl.peldalio.detail.ITGArticleDetailNavigator;
import nl.peldalio.models.bodyblocks.TGHtmlBlock;

public abstract class BodyBlockTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyBlockHtml;

  @Bindable
  protected TGHtmlBlock mBlock;

  /**
   * A boxed Boolean, so it can be null as well as true or false; code that reads it through
   * getIsIntro must allow for null before unboxing.
   */
  @Bindable
  protected Boolean mIsIntro;

  /**
   * Held as a plain string; this type attaches no meaning to it beyond storing it for the
   * subclass.
   */
  @Bindable
  protected String mLocation;

  @Bindable
  protected ITGArticleDetailNavigator mNavigator;

  /**
   * The same three-state Boolean as mIsIntro, so null and false are distinct values here.
   */
  @Bindable
  protected Boolean mPartnerContent;

  public BodyBlockTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bodyBlockHtml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyBlockHtml = bodyBlockHtml;
  }

  public abstract void setBlock(@Nullable TGHtmlBlock block);

  @Nullable
  public TGHtmlBlock getBlock() {
    return mBlock;
  }

  public abstract void setIsIntro(@Nullable Boolean isIntro);

  @Nullable
  public Boolean getIsIntro() {
    return mIsIntro;
  }

  public abstract void setLocation(@Nullable String location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  public abstract void setNavigator(@Nullable ITGArticleDetailNavigator navigator);

  @Nullable
  public ITGArticleDetailNavigator getNavigator() {
    return mNavigator;
  }

  public abstract void setPartnerContent(@Nullable Boolean partnerContent);

  @Nullable
  public Boolean getPartnerContent() {
    return mPartnerContent;
  }

  @NonNull
  public static BodyBlockTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component; the four-argument form does the inflation with
    // the body_block_text layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BodyBlockTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BodyBlockTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BodyBlockTextBinding>inflateInternal(inflater, R.layout.body_block_text, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BodyBlockTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BodyBlockTextBinding>inflateInternal(inflater, R.layout.body_block_text, root, attachToRoot, component);
  }

  public static BodyBlockTextBinding bind(@NonNull View view) {
    // Binds a view that is already inflated through the default component and casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyBlockTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (BodyBlockTextBinding)bind(component, view, R.layout.body_block_text);
  }
}
