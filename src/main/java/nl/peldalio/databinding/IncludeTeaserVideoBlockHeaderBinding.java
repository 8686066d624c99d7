/*
 * Abstract data-binding type for the teaser video block header layout: it holds the sponsor link
 * ImageButton and the bindable view model, while a generated subclass implements setViewModel and
 * the view updates. Each inflate and bind overload without a component delegates to its
 * counterpart, passing DataBindingUtil's default component.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.grid2.TGVideoBlockViewModel;

public abstract class IncludeTeaserVideoBlockHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton sponsorLinkButton;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns the last value, which can
   * be null.
   */
  @Bindable
  protected TGVideoBlockViewModel mViewModel;

  public IncludeTeaserVideoBlockHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton sponsorLinkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sponsorLinkButton = sponsorLinkButton;
  }

  public abstract void setViewModel(@Nullable TGVideoBlockViewModel viewModel);

  @Nullable
  public TGVideoBlockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeTeaserVideoBlockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTeaserVideoBlockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTeaserVideoBlockHeaderBinding>inflateInternal(inflater, R.layout.include_teaser_video_block_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTeaserVideoBlockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTeaserVideoBlockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<IncludeTeaserVideoBlockHeaderBinding>inflateInternal(inflater, R.layout.include_teaser_video_block_header, null, false, component);
  }

  public static IncludeTeaserVideoBlockHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTeaserVideoBlockHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects which generated binding the library builds for the view; the cast
    // returns it as this type.
    return (IncludeTeaserVideoBlockHeaderBinding)bind(component, view, R.layout.include_teaser_video_block_header);
  }
}
