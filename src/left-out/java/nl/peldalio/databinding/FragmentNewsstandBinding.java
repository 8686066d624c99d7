/*
 * Gives typed access to the views of the newsstand layout: a SwipeRefreshLayout, one or two
 * RecyclerViews, a ConstraintLayout and three TextViews. It also holds the TGNewsstandViewModel
 * bound to them. FragmentNewsstandBindingImpl and FragmentNewsstandBindingW720dpLandImpl extend
 * it, supply the views and implement setViewModel. The inflate and bind overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones,
 * which call inflateInternal or bind with fragment_newsstand.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import nl.peldalio.newspaper.ui.newsstand.TGNewsstandViewModel;

public abstract class FragmentNewsstandBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragNewsstandDownloadedEmptyLayout;

  @NonNull
  public final RecyclerView fragRv;

  @NonNull
  public final SwipeRefreshLayout fragSwipeRefreshLayout;

  /**
   * This is the only view field that may be null. FragmentNewsstandBindingImpl passes null for it,
   * while FragmentNewsstandBindingW720dpLandImpl passes a RecyclerView, so callers must check
   * before use.
   */
  @Nullable
  public final RecyclerView highlightedRecyclerView;

  @NonNull
  public final TextView newsstandEmptySubtitle;

  @NonNull
  public final TextView newsstandEmptyText;

  @NonNull
  public final TextView newsstandEmptyTitle;

  /**
   * Set by the subclass's setViewModel and null until then.
   */
  @Bindable
  protected TGNewsstandViewModel mViewModel;

  /**
   * The view arguments are stored in this order, and each subclass passes its slot casts to match
   * it.
   */
  protected FragmentNewsstandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragNewsstandDownloadedEmptyLayout, RecyclerView fragRv,
      SwipeRefreshLayout fragSwipeRefreshLayout, RecyclerView highlightedRecyclerView,
      TextView newsstandEmptySubtitle, TextView newsstandEmptyText, TextView newsstandEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragNewsstandDownloadedEmptyLayout = fragNewsstandDownloadedEmptyLayout;
    this.fragRv = fragRv;
    this.fragSwipeRefreshLayout = fragSwipeRefreshLayout;
    this.highlightedRecyclerView = highlightedRecyclerView;
    this.newsstandEmptySubtitle = newsstandEmptySubtitle;
    this.newsstandEmptyText = newsstandEmptyText;
    this.newsstandEmptyTitle = newsstandEmptyTitle;
  }

  @Nullable
  public TGNewsstandViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TGNewsstandViewModel viewModel);

  @NonNull
  public static FragmentNewsstandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsstandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<FragmentNewsstandBinding>inflateInternal(inflater, nl.peldalio.R.layout.fragment_newsstand, null, false, component);
  }

  @NonNull
  public static FragmentNewsstandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsstandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<FragmentNewsstandBinding>inflateInternal(inflater, nl.peldalio.R.layout.fragment_newsstand, root, attachToRoot, component);
  }

  public static FragmentNewsstandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsstandBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this base type, so callers work the same whichever subclass comes back.
    return (FragmentNewsstandBinding)bind(component, view, nl.peldalio.R.layout.fragment_newsstand);
  }
}
