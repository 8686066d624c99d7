/*
 * Binds the highlighted newspaper item layout, whose ConstraintLayout root holds a date, a title
 * and a NewNewsstandItemCover. inflate builds the tree from the layout resource and passes it to
 * bind, which casts the root and finds the three children by ID. The resulting final fields are
 * then reused by callers, and a missing child makes bind throw with that child's resource name.
 */
package nl.velmevo.newspapernew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.newspapernew.R;
import nl.velmevo.newspapernew.views.NewNewsstandItemCover;

public final class ItemNewspaperHighlightedNewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * This is the same ConstraintLayout object as rootView, because bind takes the container from
   * the root itself rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout newsstandHighlightedContainer;

  @NonNull
  public final TextView newsstandHighlightedDate;

  @NonNull
  public final NewNewsstandItemCover newsstandHighlightedItem;

  @NonNull
  public final TextView newsstandHighlightedTitle;

  public ItemNewspaperHighlightedNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout newsstandHighlightedContainer,
      @NonNull TextView newsstandHighlightedDate,
      @NonNull NewNewsstandItemCover newsstandHighlightedItem,
      @NonNull TextView newsstandHighlightedTitle) {
    this.rootView = rootView;
    this.newsstandHighlightedContainer = newsstandHighlightedContainer;
    this.newsstandHighlightedDate = newsstandHighlightedDate;
    this.newsstandHighlightedItem = newsstandHighlightedItem;
    this.newsstandHighlightedTitle = newsstandHighlightedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewspaperHighlightedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewspaperHighlightedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the result is the item's own root, and it is added
    // below only when asked. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_newspaper_highlighted_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewspaperHighlightedNewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id holding the missing view's ID. For example, a missing
    // title leaves id as newsstand_highlighted_title for the message.
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before any lookup runs.
      ConstraintLayout newsstandHighlightedContainer = (ConstraintLayout) rootView;

      id = R.id.newsstand_highlighted_date;
      TextView newsstandHighlightedDate = ViewBindings.findChildViewById(rootView, id);
      if (newsstandHighlightedDate == null) {
        break missingId;
      }

      id = R.id.newsstand_highlighted_item;
      NewNewsstandItemCover newsstandHighlightedItem = ViewBindings.findChildViewById(rootView, id);
      if (newsstandHighlightedItem == null) {
        break missingId;
      }

      id = R.id.newsstand_highlighted_title;
      TextView newsstandHighlightedTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsstandHighlightedTitle == null) {
        break missingId;
      }

      return new ItemNewspaperHighlightedNewBinding((ConstraintLayout) rootView,
          newsstandHighlightedContainer, newsstandHighlightedDate, newsstandHighlightedItem,
          newsstandHighlightedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
