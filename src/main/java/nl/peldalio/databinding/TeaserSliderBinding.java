/*
 * Looks up the views of the teaser_slider layout, whose root ConstraintLayout holds a progress
 * indicator, a header title and an orientation-aware recycler view, and keeps them in final
 * fields. inflate always goes through bind, which checks each required child in turn and throws if
 * any is missing.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import nl.peldalio.R;
import nl.peldalio.ui.custom.OrientationAwareRecyclerView;

public final class TeaserSliderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator pageIndicatorView;

  @NonNull
  public final TextView sliderHeaderTitle;

  @NonNull
  public final ConstraintLayout sliderLayout;

  @NonNull
  public final OrientationAwareRecyclerView sliderRecyclerView;

  public TeaserSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator pageIndicatorView, @NonNull TextView sliderHeaderTitle,
      @NonNull ConstraintLayout sliderLayout,
      @NonNull OrientationAwareRecyclerView sliderRecyclerView) {
    this.rootView = rootView;
    this.pageIndicatorView = pageIndicatorView;
    this.sliderHeaderTitle = sliderHeaderTitle;
    this.sliderLayout = sliderLayout;
    this.sliderRecyclerView = sliderRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeaserSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeaserSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets the parent's layout params;
    // it is added by hand below.
    View root = inflater.inflate(R.layout.teaser_slider, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeaserSliderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the id that was
    // not found.
    missingId: {
      id = R.id.page_indicator_view;
      LinearProgressIndicator pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.slider_header_title;
      TextView sliderHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (sliderHeaderTitle == null) {
        break missingId;
      }

      // The root itself serves as sliderLayout, so this field and rootView refer to the same view.
      ConstraintLayout sliderLayout = (ConstraintLayout) rootView;

      id = R.id.slider_recycler_view;
      OrientationAwareRecyclerView sliderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sliderRecyclerView == null) {
        break missingId;
      }

      return new TeaserSliderBinding((ConstraintLayout) rootView, pageIndicatorView,
          sliderHeaderTitle, sliderLayout, sliderRecyclerView);
    }
    // Reached only through a break, so id names the first missing view, and the error message
    // shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
