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
import nl.peldalio.models.bodyblocks.ImageBlock;

public abstract class BodyBlockImageBinding extends ViewDataBinding {
  @Bindable
  protected ImageBlock mBlock;

  @NonNull
  public final TGAspectRatioImageView bodyBlockImage;

  @NonNull
  public final TextView bodyBlockImageCopyright;

  @NonNull
  public final TextView bodyBlockImageDescription;

  /**
   * The views arrive already located by the subclass's view mapping and stay final for the
   * binding's lifetime; _localFieldCount goes straight to ViewDataBinding.
   */
  public BodyBlockImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TGAspectRatioImageView bodyBlockImage, TextView bodyBlockImageCopyright,
      TextView bodyBlockImageDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyBlockImage = bodyBlockImage;
    this.bodyBlockImageCopyright = bodyBlockImageCopyright;
    this.bodyBlockImageDescription = bodyBlockImageDescription;
  }

  public abstract void setBlock(@Nullable ImageBlock Block);

  @Nullable
  public ImageBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static BodyBlockImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BodyBlockImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
   public static BodyBlockImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BodyBlockImageBinding>inflateInternal(inflater, R.layout.body_block_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
   public static BodyBlockImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached and gets no layout
    // params from a parent.
    return ViewDataBinding.<BodyBlockImageBinding>inflateInternal(inflater, R.layout.body_block_image, null, false, component);
  }

  public static BodyBlockImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
   public static BodyBlockImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (BodyBlockImageBinding)bind(component, view, R.layout.body_block_image);
  }
}
