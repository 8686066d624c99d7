/*
 * Binds the fragment_newsstand layout to final fields: a FrameLayout root with a swipe-refresh
 * list, an empty-state panel, an included regional-newspaper picker and a container for it.
 * inflate inflates the layout and hands the root to bind, which looks up each child by ID in a
 * fixed order and stops at the first required view it cannot find. The included picker is wrapped
 * in its own IncludeSelectNewspaperEdtionBinding, so its children are reached through that nested
 * object. highlightedRecyclerView is the one lookup without a null check, and it is left null when
 * absent.
 */
package nl.velmevo.newspaper.databinding;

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

import nl.velmevo.newspaper.R;

public final class FragmentNewsstandBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout fragNewsstandDownloadedEmptyLayout;

  @NonNull
  public final RecyclerView fragRv;

  @NonNull
  public final SwipeRefreshLayout fragSwipeRefreshLayout;

  /**
   * Null when the inflated layout has no view with this ID, so callers must check before use.
   */
  @Nullable
  public final RecyclerView highlightedRecyclerView;

  /**
   * Built from the root view of the included layout, so the included layout's children are reached
   * through this object.
   */
  @NonNull
  public final IncludeSelectNewspaperEdtionBinding includeSelectRegionalNewspaper;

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

  public FragmentNewsstandBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fragNewsstandDownloadedEmptyLayout, @NonNull RecyclerView fragRv,
      @NonNull SwipeRefreshLayout fragSwipeRefreshLayout,
      @Nullable RecyclerView highlightedRecyclerView,
      @NonNull IncludeSelectNewspaperEdtionBinding includeSelectRegionalNewspaper,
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
  public static FragmentNewsstandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsstandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root rather than parent, and parent
    // still lends its layout params. When attachToParent is true, parent must not be null because
    // the root is added to it by hand.
    View root = inflater.inflate(R.layout.fragment_newsstand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsstandBinding bind(@NonNull View rootView) {
    int id;
    // Before each search the target ID goes into id. When a check fails and breaks out, id still
    // holds the ID of the view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.frag_newsstand_downloaded_empty_layout;
      LinearLayout fragNewsstandDownloadedEmptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragNewsstandDownloadedEmptyLayout == null) {
        break missingId;
      }

      id = R.id.frag_rv;
      RecyclerView fragRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fragRv == null) {
        break missingId;
      }

      id = R.id.frag_swipe_refresh_layout;
      SwipeRefreshLayout fragSwipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragSwipeRefreshLayout == null) {
        break missingId;
      }

      // Optional: this view is not present in every layout variant
      id = R.id.highlighted_recycler_view;
      // No null check follows, so a missing view yields null here and passes straight into the
      // constructor instead of ending the bind.
      RecyclerView highlightedRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.include_select_regional_newspaper;
      // Looked up as a plain View because it is the root of an included layout; typed access comes
      // from the nested binding built next.
      View includeSelectRegionalNewspaper = ViewBindings.findChildViewById(rootView, id);
      if (includeSelectRegionalNewspaper == null) {
        break missingId;
      }
      IncludeSelectNewspaperEdtionBinding binding_includeSelectRegionalNewspaper = IncludeSelectNewspaperEdtionBinding.bind(includeSelectRegionalNewspaper);

      id = R.id.newsstandEmptyImage;
      ImageView newsstandEmptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newsstandEmptyImage == null) {
        break missingId;
      }

      id = R.id.newsstandEmptySubtitle;
      TextView newsstandEmptySubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newsstandEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.newsstandEmptyText;
      TextView newsstandEmptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newsstandEmptyText == null) {
        break missingId;
      }

      id = R.id.newsstandEmptyTitle;
      TextView newsstandEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newsstandEmptyTitle == null) {
        break missingId;
      }

      id = R.id.select_regional_newspaper_container;
      FrameLayout selectRegionalNewspaperContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectRegionalNewspaperContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentNewsstandBinding((FrameLayout) rootView, fragNewsstandDownloadedEmptyLayout,
          fragRv, fragSwipeRefreshLayout, highlightedRecyclerView, binding_includeSelectRegionalNewspaper,
          newsstandEmptyImage, newsstandEmptySubtitle, newsstandEmptyText, newsstandEmptyTitle,
          selectRegionalNewspaperContainer);
    }
    // Only reached by a break, so id is always one of the required IDs above and never the
    // optional one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
