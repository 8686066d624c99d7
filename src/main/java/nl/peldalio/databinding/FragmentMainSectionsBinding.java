/*
 * Declares the data-binding class for the fragment_main_sections layout: a ViewPager2 reference
 * and a bindable view model slot whose setter a subclass supplies. The inflate and bind overloads
 * that take no component pass DataBindingUtil.getDefaultComponent to the deprecated overloads.
 * Those overloads resolve the concrete binding for the layout id through ViewDataBinding.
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
import nl.peldalio.main.sections.TGMainSectionsViewModel;

public abstract class FragmentMainSectionsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected TGMainSectionsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers into.
   */
  public FragmentMainSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable TGMainSectionsViewModel viewModel);

  @Nullable
  public TGMainSectionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainSectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainSectionsBinding>inflateInternal(inflater, R.layout.fragment_main_sections, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentMainSectionsBinding>inflateInternal(inflater, R.layout.fragment_main_sections, null, false, component);
  }

  @Deprecated
  public static FragmentMainSectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the generic ViewDataBinding for this layout id, so the result is cast to
    // this type.
    return (FragmentMainSectionsBinding)bind(component, view, R.layout.fragment_main_sections);
  }
}
