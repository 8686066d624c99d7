/*
 * Binds the fragment_newsstand_new layout, which has a FrameLayout root: a refreshable list, an
 * empty-state block with an image and texts, a container for choosing a regional edition, and an
 * optional highlighted list. bind looks each view up in turn and throws a NullPointerException
 * naming the first required ID it cannot find. includeSelectRegionalNewspaper is itself a binding,
 * built by handing the included view to that binding's own bind, so the included layout's views
 * are reached through it. highlightedRecyclerView is the one lookup without a check, so it may be
 * null in a finished binding.
 */
package nl.velmevo.newspapernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.newspapernew.R;

public final class FragmentNewsstandNewBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout fragNewsstandDownloadedEmptyLayout;

  @NonNull
  public final RecyclerView fragRv;

  @NonNull
  public final SwipeRefreshLayout fragSwipeRefreshLayout;

  /**
   * The only field that may be null, because bind stores whatever the lookup returned; callers
   * must test it before use.
   */
  @Nullable
  public final RecyclerView highlightedRecyclerView;

  /**
   * A nested binding object rather than a View, created from the view found under
   * include_select_regional_newspaper.
   */
  @NonNull
  public final IncludeSelectNewspaperEdtionNewBinding includeSelectRegionalNewspaper;

  @NonNull
  public final ImageView newsstandEmptyImage;

  @NonNull
  public final TextView newsstandEmptySubtitle;

  @NonNull
  public final TextView newsstandEmptyText;

  @NonNull
  public final TextView newsstandEmptyTitle;

  @NonNull
  public final FrameLayout selectRegionalNewspaperContainer;

  /**
   * Stores its arguments unchecked; only highlightedRecyclerView may be null, and bind guarantees
   * that the others are not.
   */
  public FragmentNewsstandNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fragNewsstandDownloadedEmptyLayout, @NonNull RecyclerView fragRv,
      @NonNull SwipeRefreshLayout fragSwipeRefreshLayout,
      @Nullable RecyclerView highlightedRecyclerView,
      @NonNull IncludeSelectNewspaperEdtionNewBinding includeSelectRegionalNewspaper,
      @NonNull ImageView newsstandEmptyImage, @NonNull TextView newsstandEmptySubtitle,
      @NonNull TextView newsstandEmptyText, @NonNull TextView newsstandEmptyTitle,
      @NonNull FrameLayout selectRegionalNewspaperContainer) {
    this.rootView = rootView;
    this.fragNewsstandDownloadedEmptyLayout = fragNewsstandDownloadedEmptyLayout;
    this.fragRv = fragRv;
    this.fragSwipeRefreshLayout = fragSwipeRefreshLayout;
    this.highlightedRecyclerView = highlightedRecyclerView;
    this.includeSelectRegionalNewspaper = includeSelectRegionalNewspaper;
    this.newsstandEmptyImage = newsstandEmptyImage;
    this.newsstandEmptySubtitle = newsstandEmptySubtitle;
    this.newsstandEmptyText = newsstandEmptyText;
    this.newsstandEmptyTitle = newsstandEmptyTitle;
    this.selectRegionalNewspaperContainer = selectRegionalNewspaperContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsstandNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsstandNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent before bind runs, so a missing view still leaves it attached;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_newsstand_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsstandNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      id = R.id.frag_newsstand_downloaded_empty_layout;
      LinearLayout fragNewsstandDownloadedEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragNewsstandDownloadedEmptyLayout == null) {
        break missingId;
      }

      id = R.id.frag_rv;
      RecyclerView fragRv = ViewBindings.findChildViewById(rootView, id);
      if (fragRv == null) {
        break missingId;
      }

      id = R.id.frag_swipe_refresh_layout;
      SwipeRefreshLayout fragSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragSwipeRefreshLayout == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      id = R.id.highlighted_recycler_view;
      // No null check follows, so a missing view leaves this null and the lookups carry on; this
      // lookup can never end up in the error message.
      RecyclerView highlightedRecyclerView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.include_select_regional_newspaper;
      // Checked for null before binding, so the nested bind is never handed a null view.
      View includeSelectRegionalNewspaper = ViewBindings.findChildViewById(rootView, id);
      if (includeSelectRegionalNewspaper == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception the nested bind throws for its own
      // missing views leaves this method at once, before newsstandEmptyImage and later IDs are
      // checked.
      IncludeSelectNewspaperEdtionNewBinding binding_includeSelectRegionalNewspaper = IncludeSelectNewspaperEdtionNewBinding.bind(includeSelectRegionalNewspaper);

      id = R.id.newsstandEmptyImage;
      ImageView newsstandEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (newsstandEmptyImage == null) {
        break missingId;
      }

      id = R.id.newsstandEmptySubtitle;
      TextView newsstandEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (newsstandEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.newsstandEmptyText;
      TextView newsstandEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (newsstandEmptyText == null) {
        break missingId;
      }

      id = R.id.newsstandEmptyTitle;
      TextView newsstandEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsstandEmptyTitle == null) {
        break missingId;
      }

      id = R.id.select_regional_newspaper_container;
      FrameLayout selectRegionalNewspaperContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectRegionalNewspaperContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every required lookup has succeeded, and
      // highlightedRecyclerView is passed on even when it is null.
      return new FragmentNewsstandNewBinding((FrameLayout) rootView,
          fragNewsstandDownloadedEmptyLayout, fragRv, fragSwipeRefreshLayout,
          highlightedRecyclerView, binding_includeSelectRegionalNewspaper, newsstandEmptyImage,
          newsstandEmptySubtitle, newsstandEmptyText, newsstandEmptyTitle,
          selectRegionalNewspaperContainer);
    }
    // id holds whichever required lookup failed; for example, if the empty layout was found but
    // frag_rv was not, the message names frag_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
