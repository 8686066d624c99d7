/*
 * Binds the toolbar_info layout, whose root is an AppCompat Toolbar containing a dropdown
 * container, a selection icon and a title. bind takes the root itself as the toolbar and looks up
 * the other three views by ID, failing with a NullPointerException that names the first absent
 * one. inflate reaches bind the same way as the other bindings: it inflates the layout detached,
 * optionally adds it to the parent, then binds it.
 */
package nl.velmevo.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.info.R;

public final class ToolbarInfoBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarDropdownContainer;

  @NonNull
  public final ImageView toolbarDropdownSelectionIcon;

  @NonNull
  public final TextView toolbarDropdownTitle;

  public ToolbarInfoBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarDropdownContainer,
      @NonNull ImageView toolbarDropdownSelectionIcon, @NonNull TextView toolbarDropdownTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarDropdownContainer = toolbarDropdownContainer;
    this.toolbarDropdownSelectionIcon = toolbarDropdownSelectionIcon;
    this.toolbarDropdownTitle = toolbarDropdownTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The toolbar comes from casting the root rather than from a lookup, so it can never be the
      // missing view. A root of another type throws ClassCastException here, before any ID is
      // checked.
      Toolbar toolbar = (Toolbar) rootView;

      // These IDs are camelCase, unlike the snake_case IDs used by the other bindings here.
      id = R.id.toolbarDropdownContainer;
      ConstraintLayout toolbarDropdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDropdownContainer == null) {
        break missingId;
      }

      id = R.id.toolbarDropdownSelectionIcon;
      ImageView toolbarDropdownSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDropdownSelectionIcon == null) {
        break missingId;
      }

      id = R.id.toolbarDropdownTitle;
      TextView toolbarDropdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDropdownTitle == null) {
        break missingId;
      }

      // Only reached once all three dropdown views are found.
      return new ToolbarInfoBinding((Toolbar) rootView, toolbar, toolbarDropdownContainer,
          toolbarDropdownSelectionIcon, toolbarDropdownTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
