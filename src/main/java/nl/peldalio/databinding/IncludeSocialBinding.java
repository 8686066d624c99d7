/*
 * Abstract binding for the social layout that holds a separator view, a nested
 * IncludeShareButtonsBinding and a slot for an article-detail view model. Its static inflate and
 * bind overloads resolve R.layout.include_social, using DataBindingUtil's default component when
 * none is passed. A concrete subclass supplies setViewModel.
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

import nl.peldalio.R;
import nl.peldalio.detail.TGArticleDetailItemViewModel;

public abstract class IncludeSocialBinding extends ViewDataBinding {

  @NonNull
  public final View socialSeparator;

  /**
   * Binding for the included share-button layout; the constructor registers it as contained by
   * this binding.
   */
  @NonNull
  public final IncludeShareButtonsBinding socialShareButtons;

  @Bindable
  protected TGArticleDetailItemViewModel mViewModel;

  protected IncludeSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View socialSeparator, IncludeShareButtonsBinding socialShareButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socialSeparator = socialSeparator;
    this.socialShareButtons = socialShareButtons;
    // Marks the nested binding as owned by this one, so it is rebound as part of this binding's
    // passes.
    setContainedBinding(this.socialShareButtons);
  }

  public abstract void setViewModel(@Nullable TGArticleDetailItemViewModel viewModel);

  @Nullable
  public TGArticleDetailItemViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static IncludeSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static IncludeSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_social, root, attachToRoot, component);
  }

  public static IncludeSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSocialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from include_social.
    return (IncludeSocialBinding)bind(component, view, R.layout.include_social);
  }
}
