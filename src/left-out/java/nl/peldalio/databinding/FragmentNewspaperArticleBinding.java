/*
 * Holds typed references to the newspaper article layout's image pager, pager container, web view,
 * scroll view and root frame, plus the bound article view model. Every static factory ends at the
 * same layout resource, either inflating it through inflateInternal or attaching to an existing
 * view through the base bind, and the shorter forms pass DataBindingUtil's default component. A
 * concrete subclass supplies setViewModel and the binding logic.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import nl.peldalio.newspaper.ui.article.TGArticleViewModel;
import nl.peldalio.newspaper.views.scroll.NestedScrollableHost;

public abstract class FragmentNewspaperArticleBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 articleImagesViewPager;

  @NonNull
  public final NestedScrollableHost articleImagesViewPagerContainer;

  @NonNull
  public final WebView articleWebView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final FrameLayout newspaperArticleRoot;

  @Bindable
  protected TGArticleViewModel mViewModel;

  protected FragmentNewspaperArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 articleImagesViewPager,
      NestedScrollableHost articleImagesViewPagerContainer, WebView articleWebView,
      NestedScrollView content, FrameLayout newspaperArticleRoot) {
    // _localFieldCount goes to the base class, which sizes its table of observed objects with it;
    // the view arguments are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleImagesViewPager = articleImagesViewPager;
    this.articleImagesViewPagerContainer = articleImagesViewPagerContainer;
    this.articleWebView = articleWebView;
    this.content = content;
    this.newspaperArticleRoot = newspaperArticleRoot;
  }

  public abstract void setViewModel(@Nullable TGArticleViewModel viewModel);

  @Nullable
  public TGArticleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewspaperArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewspaperArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewspaperArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters, as
    // with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentNewspaperArticleBinding>inflateInternal(inflater, nl.peldalio.R.layout.fragment_newspaper_article, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewspaperArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentNewspaperArticleBinding>inflateInternal(inflater, nl.peldalio.R.layout.fragment_newspaper_article, null, false, component);
  }

  public static FragmentNewspaperArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewspaperArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, which is narrowed
    // here to this type.
    return (FragmentNewspaperArticleBinding)bind(component, view, nl.peldalio.R.layout.fragment_newspaper_article);
  }
}
