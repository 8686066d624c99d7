/*
 * Binds the activity_newspaper_reader layout to typed fields. It holds a ConstraintLayout root
 * with an app bar and toolbar, a fullscreen button, a ScalingCoverView, and a toolbar section
 * block made of a container, a selection icon, a title and a subtitle. inflate inflates the layout
 * and passes the root to bind, which searches for the eight child views by ID. bind either returns
 * a fully populated instance or throws, naming the first view that is absent. Every field is final
 * and non-null, so once built the binding needs no further null checks.
 */
package nl.velmevo.newspaper.databinding;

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

import com.google.android.material.appbar.AppBarLayout;

import nl.velmevo.newspaper.R;
import nl.velmevo.newspaper.ui.reader.view.ScalingCoverView;

public final class ActivityNewspaperReaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final ScalingCoverView scalingCoverView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarSectionContainer;

  @NonNull
  public final ImageView toolbarSectionSelectionIcon;

  @NonNull
  public final TextView toolbarSectionSubtitle;

  @NonNull
  public final TextView toolbarSectionTitle;

  public ActivityNewspaperReaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView fullscreenButton,
      @NonNull ScalingCoverView scalingCoverView, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarSectionContainer,
      @NonNull ImageView toolbarSectionSelectionIcon, @NonNull TextView toolbarSectionSubtitle,
      @NonNull TextView toolbarSectionTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fullscreenButton = fullscreenButton;
    this.scalingCoverView = scalingCoverView;
    this.toolbar = toolbar;
    this.toolbarSectionContainer = toolbarSectionContainer;
    this.toolbarSectionSelectionIcon = toolbarSectionSelectionIcon;
    this.toolbarSectionSubtitle = toolbarSectionSubtitle;
    this.toolbarSectionTitle = toolbarSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewspaperReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewspaperReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the method receives the layout's root, and with a parent its
    // layout params still apply. Attaching happens in the next step by calling addView on parent,
    // so attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.activity_newspaper_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewspaperReaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. A failed check breaks out of this labelled block and leaves
    // the missing view's ID for the message below. The checks run in field order, app bar first
    // and section title last.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fullscreen_button;
      ImageView fullscreenButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.scalingCoverView;
      // The cast names the app's own ScalingCoverView, so the view under this ID in the layout
      // must be that class.
      ScalingCoverView scalingCoverView = (ScalingCoverView) ViewBindings.findChildViewById(rootView, id);
      if (scalingCoverView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarSectionContainer;
      // The section container is looked up like the views it holds; each of them is found from the
      // root, not from the container.
      ConstraintLayout toolbarSectionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSectionContainer == null) {
        break missingId;
      }

      id = R.id.toolbarSectionSelectionIcon;
      ImageView toolbarSectionSelectionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSectionSelectionIcon == null) {
        break missingId;
      }

      id = R.id.toolbarSectionSubtitle;
      TextView toolbarSectionSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSectionSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarSectionTitle;
      TextView toolbarSectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSectionTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new ActivityNewspaperReaderBinding((ConstraintLayout) rootView, appBar,
          fullscreenButton, scalingCoverView, toolbar, toolbarSectionContainer,
          toolbarSectionSelectionIcon, toolbarSectionSubtitle, toolbarSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
