/*
 * Declares the binding type for the tag-articles fragment layout: it exposes the progress bar and
 * the article list, and holds a bindable TGTagArticlesViewModel that a subclass sets through
 * setViewModel. Its static factories inflate the layout or bind an existing view. The shorter
 * overloads pass DataBindingUtil's default component to the longer ones, and those call
 * ViewDataBinding with the fragment_tag_articles layout id.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.peldalio.R;
import nl.peldalio.tags.TGTagArticlesViewModel;

public abstract class FragmentTagArticlesBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView tagArticles;

  @Bindable
  protected TGTagArticlesViewModel mViewModel;

  /**
   * The local field count tells ViewDataBinding how many observed values this binding may
   * register.
   */
  protected FragmentTagArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView tagArticles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tagArticles = tagArticles;
  }

  public abstract void setViewModel(@Nullable TGTagArticlesViewModel viewModel);

  @Nullable
  public TGTagArticlesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTagArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTagArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTagArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTagArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTagArticlesBinding>inflateInternal(inflater, R.layout.fragment_tag_articles, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTagArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTagArticlesBinding>inflateInternal(inflater, R.layout.fragment_tag_articles, null, false, component);
  }

  @Deprecated
  public static FragmentTagArticlesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id lets the library choose the matching
    // binding class before the cast.
    return (FragmentTagArticlesBinding)bind(component, view, R.layout.fragment_tag_articles);
  }
}
