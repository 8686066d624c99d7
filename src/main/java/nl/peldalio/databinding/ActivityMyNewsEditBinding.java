/*
 * Gives typed access to the activity_my_news_edit layout: its tag RecyclerView and a bindable
 * TGMyNewsEditViewModel. All inflate and bind overloads end in ViewDataBinding with this layout
 * id, and overloads without a component use DataBindingUtil's default. The view-model setter is
 * abstract, so a concrete subclass decides how the model reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import nl.peldalio.R;
import nl.peldalio.my.news.edit.TGMyNewsEditViewModel;

public abstract class ActivityMyNewsEditBinding extends ViewDataBinding {
  /**
   * The list of tags that the screen edits, looked up once in the layout and fixed from then on.
   */
  @NonNull
  public final RecyclerView myNewsEditTagRecyclerview;

  /**
   * Set by the subclass's setViewModel, and null until that happens.
   */
  @Bindable
  protected TGMyNewsEditViewModel mViewModel;

  /**
   * _localFieldCount sets how many observables the base class can track for this binding.
   */
  protected ActivityMyNewsEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myNewsEditTagRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myNewsEditTagRecyclerview = myNewsEditTagRecyclerview;
  }

  public abstract void setViewModel(@Nullable TGMyNewsEditViewModel viewModel);

  @Nullable
  public TGMyNewsEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater: the view joins root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityMyNewsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyNewsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root view, for example by making it the
    // activity's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyNewsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegating with the layout id lets the base class return the concrete binding subclass.
    return ViewDataBinding.<ActivityMyNewsEditBinding>inflateInternal(inflater, R.layout.activity_my_news_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyNewsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyNewsEditBinding>inflateInternal(inflater, R.layout.activity_my_news_edit, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_my_news_edit.
   */
  public static ActivityMyNewsEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyNewsEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic binding for the layout id, so it is cast to this type.
    return (ActivityMyNewsEditBinding)bind(component, view, R.layout.activity_my_news_edit);
  }
}
