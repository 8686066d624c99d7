/*
 * Holds typed references to the views of the activity_info layout: the root ConstraintLayout, a
 * fragment container, a toolbar, and a dropdown built from a container, an icon and a title.
 * inflate creates the layout and passes its root to bind. bind looks up each required child by id
 * and returns a binding only when all five are found; otherwise it throws, naming the first id it
 * could not find.
 */
package nl.velmevo.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.info.R;

public final class ActivityInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarDropdownContainer;

  @NonNull
  public final ImageView toolbarDropdownSelectionIcon;

  @NonNull
  public final TextView toolbarDropdownTitle;

  public ActivityInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarDropdownContainer,
      @NonNull ImageView toolbarDropdownSelectionIcon, @NonNull TextView toolbarDropdownTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.toolbarDropdownContainer = toolbarDropdownContainer;
    this.toolbarDropdownSelectionIcon = toolbarDropdownSelectionIcon;
    this.toolbarDropdownTitle = toolbarDropdownTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout params, and attaching is
    // done by hand below. Passing true for attachToParent with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and the break leaves the
    // block, id still holds the id that failed. Lookups run in field order, so if both the toolbar
    // and the title are absent, only toolbar is reported.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityInfoBinding((ConstraintLayout) rootView, fragmentContainer, toolbar,
          toolbarDropdownContainer, toolbarDropdownSelectionIcon, toolbarDropdownTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
