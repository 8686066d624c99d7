/*
 * Base type for a video block's view binding. It holds the aspect-ratio image and the play icon,
 * and it exposes the block and the navigator as bindable properties. Its static factories either
 * inflate the body_block_streamone_video layout or bind a view that is already inflated.
 * Subclasses supply the setters, which store the values and drive the rebind.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.velmevo.coreui.views.TGAspectRatioImageView;
import nl.peldalio.R;
import nl.peldalio.detail.ITGArticleDetailNavigator;
import nl.peldalio.models.bodyblocks.TGVideoBlock;

public abstract class BodyBlockStreamoneVideoBinding extends ViewDataBinding {
  @NonNull
  public final TGAspectRatioImageView bodyBlockImage;

  @NonNull
  public final ImageView playIcon;

  /**
   * The subclass setter stores into this field, and getBlock just returns it, so reading it never
   * triggers a rebind.
   */
  @Bindable
  protected TGVideoBlock mBlock;

  @Bindable
  protected ITGArticleDetailNavigator mNavigator;

  public BodyBlockStreamoneVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TGAspectRatioImageView bodyBlockImage, ImageView playIcon) {
    // The view fields are filled after super, from the views the caller passes in.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyBlockImage = bodyBlockImage;
    this.playIcon = playIcon;
  }

  public abstract void setBlock(@Nullable TGVideoBlock block);

  @Nullable
  public TGVideoBlock getBlock() {
    return mBlock;
  }

  public abstract void setNavigator(@Nullable ITGArticleDetailNavigator navigator);

  @Nullable
  public ITGArticleDetailNavigator getNavigator() {
    return mNavigator;
  }

  @NonNull
  public static BodyBlockStreamoneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, then falls through to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BodyBlockStreamoneVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting view has no parent and is not attached, because the two-argument form passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BodyBlockStreamoneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BodyBlockStreamoneVideoBinding>inflateInternal(inflater, R.layout.body_block_streamone_video, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BodyBlockStreamoneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BodyBlockStreamoneVideoBinding>inflateInternal(inflater, R.layout.body_block_streamone_video, root, attachToRoot, component);
  }

  public static BodyBlockStreamoneVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyBlockStreamoneVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (BodyBlockStreamoneVideoBinding)bind(component, view, R.layout.body_block_streamone_video);
  }
}
