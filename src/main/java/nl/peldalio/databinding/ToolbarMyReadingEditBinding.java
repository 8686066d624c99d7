/*
 * Gives typed access to the toolbar_my_reading_edit layout: a toolbar with close and delete icons
 * and a selection-count label. It also holds the bindable TGMyReadingListViewModel that a concrete
 * subclass reads to fill those views. The inflate overloads create the views from the layout, and
 * bind wraps a view already inflated from it. Overloads without a component hand off to those with
 * one, using DataBindingUtil's default component.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.readinglist.TGMyReadingListViewModel;

public abstract class ToolbarMyReadingEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView myReadingListEditCloseIcon;

  @NonNull
  public final ImageView myReadingListEditDeleteIcon;

  @NonNull
  public final TextView myReadingListEditSelectionCount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned as is by getViewModel. It is null before setViewModel runs and after setViewModel is
   * given null.
   */
  @Bindable
  protected TGMyReadingListViewModel mViewModel;

  /**
   * All four views are stored once and never replaced. _localFieldCount goes to ViewDataBinding to
   * size the slots for observed objects.
   */
  protected ToolbarMyReadingEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView myReadingListEditCloseIcon, ImageView myReadingListEditDeleteIcon,
      TextView myReadingListEditSelectionCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myReadingListEditCloseIcon = myReadingListEditCloseIcon;
    this.myReadingListEditDeleteIcon = myReadingListEditDeleteIcon;
    this.myReadingListEditSelectionCount = myReadingListEditSelectionCount;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TGMyReadingListViewModel viewModel);

  @Nullable
  public TGMyReadingListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarMyReadingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarMyReadingEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarMyReadingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMyReadingEditBinding>inflateInternal(inflater, R.layout.toolbar_my_reading_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarMyReadingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ToolbarMyReadingEditBinding>inflateInternal(inflater, R.layout.toolbar_my_reading_edit, null, false, component);
  }

  public static ToolbarMyReadingEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMyReadingEditBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from toolbar_my_reading_edit, and the result is cast to this binding type.
    return (ToolbarMyReadingEditBinding)bind(component, view, R.layout.toolbar_my_reading_edit);
  }
}
