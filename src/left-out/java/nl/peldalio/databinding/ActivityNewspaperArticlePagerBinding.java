/*
 * Declares the typed binding for the article pager layout. It holds public final fields for the
 * ViewPager2 and the root FrameLayout, a bindable view model field, and static inflate and bind
 * factories. The shorter inflate and bind overloads add DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those pass R.layout.activity_newspaper_article_pager to
 * ViewDataBinding's inflateInternal or bind. A subclass has to supply setViewModel.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import nl.peldalio.R;
import nl.peldalio.newspaper.ui.article.TGArticlePagerViewModel;

public abstract class ActivityNewspaperArticlePagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 articlePager;

  @NonNull
  public final FrameLayout newspaperPagerRoot;

  /**
   * Only the subclass's setViewModel writes this field. getViewModel returns the last value set,
   * and null before any call.
   */
  @Bindable
  protected TGArticlePagerViewModel mViewModel;

  /**
   * The subclass passes in views it has already found in the inflated tree. _localFieldCount is
   * the number of observable slots that the subclass registers.
   */
  protected ActivityNewspaperArticlePagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 articlePager, FrameLayout newspaperPagerRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articlePager = articlePager;
    this.newspaperPagerRoot = newspaperPagerRoot;
  }

  public abstract void setViewModel(@Nullable TGArticlePagerViewModel viewModel);

  @Nullable
  public TGArticlePagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewspaperArticlePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewspaperArticlePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewspaperArticlePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewspaperArticlePagerBinding>inflateInternal(
        inflater, R.layout.activity_newspaper_article_pager, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewspaperArticlePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewspaperArticlePagerBinding>inflateInternal(
        inflater, R.layout.activity_newspaper_article_pager, root, attachToRoot, component);
  }

  public static ActivityNewspaperArticlePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewspaperArticlePagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id passed is this binding's own layout.
    return (ActivityNewspaperArticlePagerBinding)bind(component, view, R.layout.activity_newspaper_article_pager);
  }
}
