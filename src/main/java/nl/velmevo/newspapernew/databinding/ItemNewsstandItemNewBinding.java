/*
 * Holds the views of one newsstand issue item: two day TextViews and a NewNewsstandItemCover under
 * a ConstraintLayout root. inflate creates the tree, and bind resolves each child by ID in a fixed
 * order, throwing with the name of the first missing ID. Callers then read the final fields.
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

public final class ItemNewsstandItemNewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView issueItemDay;

  @NonNull
  public final TextView issueItemDayAndMonth;

  @NonNull
  public final NewNewsstandItemCover itemCover;

  public ItemNewsstandItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView issueItemDay, @NonNull TextView issueItemDayAndMonth,
      @NonNull NewNewsstandItemCover itemCover) {
    this.rootView = rootView;
    this.issueItemDay = issueItemDay;
    this.issueItemDayAndMonth = issueItemDayAndMonth;
    this.itemCover = itemCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsstandItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsstandItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params. The view is added to it below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_newsstand_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsstandItemNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order issueItemDay, issueItemDayAndMonth, itemCover, and id keeps the
    // last one tried, so the exception names the first that is missing.
    missingId: {
      id = R.id.issueItemDay;
      TextView issueItemDay = ViewBindings.findChildViewById(rootView, id);
      if (issueItemDay == null) {
        break missingId;
      }

      id = R.id.issueItemDayAndMonth;
      TextView issueItemDayAndMonth = ViewBindings.findChildViewById(rootView, id);
      if (issueItemDayAndMonth == null) {
        break missingId;
      }

      id = R.id.itemCover;
      NewNewsstandItemCover itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type could surface as ClassCastException.
      return new ItemNewsstandItemNewBinding((ConstraintLayout) rootView, issueItemDay,
          issueItemDayAndMonth, itemCover);
    }
    // Resolves the numeric ID into its full resource name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
