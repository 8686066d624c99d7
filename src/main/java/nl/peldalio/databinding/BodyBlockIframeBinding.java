/*
 * Declares the bindable state and factory methods for the iframe body block layout: a nullable
 * TGIFrameBlock, a nullable height, a navigator, and the layout's progress bar. Each setter is
 * abstract so the concrete binding can mark its own dirty bits and schedule a rebind, while the
 * getters only return the stored field. Every inflate and bind overload ends at
 * R.layout.body_block_iframe, and those without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.detail.ITGArticleDetailNavigator;
import nl.peldalio.models.bodyblocks.TGIFrameBlock;

public abstract class BodyBlockIframeBinding extends ViewDataBinding {
  @Bindable
  protected TGIFrameBlock mBlock;

  /**
   * Boxed so that null is allowed; the concrete binding turns a null height into 0 before applying
   * it.
   */
  @Bindable
  protected Integer mHeight;

  @Bindable
  protected ITGArticleDetailNavigator mNavigator;

  @NonNull
  public final ProgressBar progress;

  /**
   * Receives the progress bar already located by the subclass's view mapping; _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  public BodyBlockIframeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  public abstract void setBlock(@Nullable TGIFrameBlock Block);

  @Nullable
  public TGIFrameBlock getBlock() {
    return mBlock;
  }

  public abstract void setHeight(@Nullable Integer height);

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  public abstract void setNavigator(@Nullable ITGArticleDetailNavigator Navigator);

  @Nullable
  public ITGArticleDetailNavigator getNavigator() {
    return mNavigator;
  }

  @NonNull
  public static BodyBlockIframeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BodyBlockIframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
   public static BodyBlockIframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads delegate here or to the overload below, so every inflation path
    // uses the same layout id.
    return ViewDataBinding.<BodyBlockIframeBinding>inflateInternal(inflater, R.layout.body_block_iframe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
   public static BodyBlockIframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BodyBlockIframeBinding>inflateInternal(inflater, R.layout.body_block_iframe, null, false, component);
  }

  public static BodyBlockIframeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
   public static BodyBlockIframeBinding bind(@NonNull View view,
       @Nullable Object component) {
    return (BodyBlockIframeBinding)bind(component, view, R.layout.body_block_iframe);
  }
}
