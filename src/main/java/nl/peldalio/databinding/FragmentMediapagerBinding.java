/*
 * Declares the data-binding class for the fragment_mediapager layout: three TextViews, an
 * aspect-ratio view pager and a bindable TGMediaDetailViewModel whose setter a subclass supplies.
 * The inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent. They then delegate to the deprecated overloads, which go
 * through ViewDataBinding with the layout id.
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
import nl.peldalio.mediapager.TGMediaDetailViewModel;
import nl.peldalio.ui.custom.TGAspectRatioViewPager;

public abstract class FragmentMediapagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView viewPagerImageDescription;

  @NonNull
  public final TextView viewPagerImageSource;

  @NonNull
  public final TextView viewPagerTextIndicator;

  @NonNull
  public final TGAspectRatioViewPager viewpager;

  /**
   * Stays null until the subclass's setViewModel stores a model; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected TGMediaDetailViewModel mViewModel;

  /**
   * The subclass passes views already taken from the array mapBindings fills; this constructor
   * only stores them after ViewDataBinding has recorded the root and slot count.
   */
  public FragmentMediapagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView viewPagerImageDescription, TextView viewPagerImageSource,
      TextView viewPagerTextIndicator, TGAspectRatioViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPagerImageDescription = viewPagerImageDescription;
    this.viewPagerImageSource = viewPagerImageSource;
    this.viewPagerTextIndicator = viewPagerTextIndicator;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable TGMediaDetailViewModel viewModel);

  @Nullable
  public TGMediaDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMediapagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps the deprecated overload as the single path that
    // inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediapagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMediapagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediapagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediapagerBinding>inflateInternal(inflater, R.layout.fragment_mediapager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMediapagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMediapagerBinding>inflateInternal(inflater, R.layout.fragment_mediapager, null, false, component);
  }

  @Deprecated
  public static FragmentMediapagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic result for this layout id to this type.
    return (FragmentMediapagerBinding)bind(component, view, R.layout.fragment_mediapager);
  }
}
