/*
 * Declares the typed binding for the reader layout. It holds public final fields for a ViewPager2,
 * a TGRecyclerView and a TGScalingCoverView, plus a bindable TGReaderViewModel field. Static
 * inflate and bind factories load R.layout.activity_newspaper_reader. The non-deprecated overloads
 * add DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind. A subclass has to supply setViewModel.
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
import androidx.viewpager2.widget.ViewPager2;

import nl.peldalio.R;
import nl.peldalio.newspaper.ui.reader.TGReaderViewModel;
import nl.peldalio.newspaper.ui.reader.view.TGScalingCoverView;
import nl.peldalio.newspaper.views.scroll.TGRecyclerView;

public abstract class ActivityNewspaperReaderBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 readerPager;

  @NonNull
  public final TGRecyclerView readerRecyclerView;

  @NonNull
  public final TGScalingCoverView scalingCoverView;

  /**
   * Only the subclass's setViewModel writes this field. It reads as null until the first call.
   */
  @Bindable
  protected TGReaderViewModel mViewModel;

  /**
   * The three views arrive already found by the subclass. _localFieldCount tells the base class
   * how many observable slots the subclass uses.
   */
  protected ActivityNewspaperReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 readerPager, TGRecyclerView readerRecyclerView, TGScalingCoverView scalingCoverView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readerPager = readerPager;
    this.readerRecyclerView = readerRecyclerView;
    this.scalingCoverView = scalingCoverView;
  }

  public abstract void setViewModel(@Nullable TGReaderViewModel viewModel);

  @Nullable
  public TGReaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewspaperReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewspaperReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewspaperReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewspaperReaderBinding>inflateInternal(
        inflater, R.layout.activity_newspaper_reader, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewspaperReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewspaperReaderBinding>inflateInternal(
        inflater, R.layout.activity_newspaper_reader, root, attachToRoot, component);
  }

  /**
   * Binds an existing view that must come from the reader layout.
   */
  public static ActivityNewspaperReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewspaperReaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only because the layout id matches this binding type.
    return (ActivityNewspaperReaderBinding)bind(component, view, R.layout.activity_newspaper_reader);
  }
}
