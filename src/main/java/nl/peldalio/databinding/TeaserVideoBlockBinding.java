/*
 * Abstract binding for the teaser_video_block layout, exposing the block's LinearLayout and six
 * nested TeaserVideoBlockItemBinding slots as final fields that the constructor sets, next to the
 * bindable TGVideoBlockViewModel. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal with R.layout.teaser_video_block, and the bind overloads attach
 * to a view already inflated from it. The forms without a component pass DataBindingUtil's default
 * component. The concrete subclass implements setViewModel and decides which item slots it fills.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.grid2.TGVideoBlockViewModel;

public abstract class TeaserVideoBlockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout videoBlock;

  @NonNull
  public final TeaserVideoBlockItemBinding videoItem0;

  /**
   * Nullable, unlike the other five item slots, so callers need a null check before they use it.
   */
  @Nullable
  public final TeaserVideoBlockItemBinding videoItem1;

  @NonNull
  public final TeaserVideoBlockItemBinding videoItem2;

  @NonNull
  public final TeaserVideoBlockItemBinding videoItem3;

  @NonNull
  public final TeaserVideoBlockItemBinding videoItem4;

  @NonNull
  public final TeaserVideoBlockItemBinding videoItem5;

  /**
   * getViewModel returns this field, and the subclass's setViewModel assigns it.
   */
  @Bindable
  protected TGVideoBlockViewModel mViewModel;

  public TeaserVideoBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout videoBlock, TeaserVideoBlockItemBinding videoItem0,
      TeaserVideoBlockItemBinding videoItem1, TeaserVideoBlockItemBinding videoItem2,
      TeaserVideoBlockItemBinding videoItem3, TeaserVideoBlockItemBinding videoItem4,
      TeaserVideoBlockItemBinding videoItem5) {
    // _localFieldCount is the number of observed slots that the subclass routes through
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoBlock = videoBlock;
    this.videoItem0 = videoItem0;
    this.videoItem1 = videoItem1;
    this.videoItem2 = videoItem2;
    this.videoItem3 = videoItem3;
    this.videoItem4 = videoItem4;
    this.videoItem5 = videoItem5;
  }

  public abstract void setViewModel(@Nullable TGVideoBlockViewModel viewModel);

  @Nullable
  public TGVideoBlockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TeaserVideoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaserVideoBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeaserVideoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the shorter overloads pass the default
    // component and end here.
    return ViewDataBinding.<TeaserVideoBlockBinding>inflateInternal(inflater, R.layout.teaser_video_block, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeaserVideoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<TeaserVideoBlockBinding>inflateInternal(inflater, R.layout.teaser_video_block, null, false, component);
  }

  public static TeaserVideoBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeaserVideoBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, and the result is cast to this type.
    return (TeaserVideoBlockBinding)bind(component, view, R.layout.teaser_video_block);
  }
}
