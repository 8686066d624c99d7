/*
 * Declares the binding for the teaser_less_video_block layout. It holds a barrier, a sponsor
 * button, a title, the block's root view and three nested TeaserVideoBlockItemBinding includes,
 * and stores the TGVideoBlockViewModel that a subclass renders. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.teaser_less_video_block, using
 * DataBindingUtil's default component when none is passed.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.grid2.TGVideoBlockViewModel;

public abstract class TeaserLessVideoBlockBinding extends ViewDataBinding {
  /**
   * All of these references except videoBlock are marked Nullable, so callers must null-check them
   * before use.
   */
  @Nullable
  public final Barrier barrier;

  @Nullable
  public final ImageButton sponsorLinkButton;

  @Nullable
  public final TextView title;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View videoBlock;

  /**
   * The three video items are separate bindings of one item layout, numbered 0 to 2.
   */
  @Nullable
  public final TeaserVideoBlockItemBinding videoItem0;

  @Nullable
  public final TeaserVideoBlockItemBinding videoItem1;

  @Nullable
  public final TeaserVideoBlockItemBinding videoItem2;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it as is, so it
   * is null until a model is set.
   */
  @Bindable
  protected TGVideoBlockViewModel mViewModel;

  public TeaserLessVideoBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageButton sponsorLinkButton, TextView title, View videoBlock,
      TeaserVideoBlockItemBinding videoItem0, TeaserVideoBlockItemBinding videoItem1,
      TeaserVideoBlockItemBinding videoItem2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.sponsorLinkButton = sponsorLinkButton;
    this.title = title;
    this.videoBlock = videoBlock;
    this.videoItem0 = videoItem0;
    this.videoItem1 = videoItem1;
    this.videoItem2 = videoItem2;
  }

  /**
   * Implementations store the model and schedule a rebind so the block reflects it.
   */
  public abstract void setViewModel(@Nullable TGVideoBlockViewModel viewModel);

  @Nullable
  public TGVideoBlockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TeaserLessVideoBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeaserLessVideoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the block is inflated detached, and no parent
    // layout params are generated for its root.
    return ViewDataBinding.<TeaserLessVideoBlockBinding>inflateInternal(inflater, R.layout.teaser_less_video_block, null, false, component);
  }

  @NonNull
  public static TeaserLessVideoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload above, but the given parent supplies layout params and, when
    // attachToRoot is true, receives the inflated block.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeaserLessVideoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeaserLessVideoBlockBinding>inflateInternal(inflater, R.layout.teaser_less_video_block, root, attachToRoot, component);
  }

  public static TeaserLessVideoBlockBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeaserLessVideoBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from teaser_less_video_block, because that layout id
    // selects the binding class that is built.
    return (TeaserLessVideoBlockBinding)bind(component, view, R.layout.teaser_less_video_block);
  }
}
