/*
 * Abstract data binding for the article detail layout, holding the views shared by its layout
 * variants and the bindable view model. Subclasses for each variant supply the views and implement
 * setViewModel. The static inflate and bind methods hand the layout id to the data binding
 * runtime, which creates the concrete binding. The overloads without a component argument fill in
 * the default binding component and forward to the deprecated ones that take it explicitly.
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
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import nl.peldalio.R;
import nl.peldalio.detail.TGArticleDetailViewModel;
import nl.peldalio.ui.custom.TGAspectRatioViewPager;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final TGAspectRatioViewPager articleDetailPager;

  @NonNull
  public final IncludeEmptyListRetryBinding articleDetailRetryContainer;

  /**
   * Nullable because not every variant has the toolbar stub: the default implementation passes
   * null, and the w600dp portrait one passes a proxy.
   */
  @Nullable
  public final ViewStubProxy detailToolbarStub;

  @NonNull
  public final FragmentContainerView miniPlayerContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Written only through setViewModel in the subclasses; getViewModel reads it back without
   * triggering any binding work.
   */
  @Bindable
  protected TGArticleDetailViewModel mViewModel;

  public ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TGAspectRatioViewPager articleDetailPager,
      IncludeEmptyListRetryBinding articleDetailRetryContainer,
      ViewStubProxy detailToolbarStub, FragmentContainerView miniPlayerContainer,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleDetailPager = articleDetailPager;
    this.articleDetailRetryContainer = articleDetailRetryContainer;
    this.detailToolbarStub = detailToolbarStub;
    this.miniPlayerContainer = miniPlayerContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations register the model for change callbacks, mark it dirty, and request a rebind.
   */
  public abstract void setViewModel(@Nullable TGArticleDetailViewModel viewModel);

  @Nullable
  public TGArticleDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to the runtime, whereas the overload without a parent always
    // builds the view detached.
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityArticleDetailBinding)bind(component, view, R.layout.activity_article_detail);
  }
}
