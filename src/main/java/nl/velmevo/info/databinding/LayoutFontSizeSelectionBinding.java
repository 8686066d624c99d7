/*
 * Binds the layout_font_size_selection layout, a LinearLayout root containing three FrameLayouts
 * for large, medium and small font scales. inflate inflates the layout detached, optionally adds
 * it to the parent, and passes the root to bind. bind finds the three frames by ID and builds the
 * binding only when all of them exist.
 */
package nl.velmevo.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.info.R;

public final class LayoutFontSizeSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout largeFontScaleLayout;

  @NonNull
  public final FrameLayout mediumFontScaleLayout;

  @NonNull
  public final FrameLayout smallFontScaleLayout;

  public LayoutFontSizeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout largeFontScaleLayout, @NonNull FrameLayout mediumFontScaleLayout,
      @NonNull FrameLayout smallFontScaleLayout) {
    this.rootView = rootView;
    this.largeFontScaleLayout = largeFontScaleLayout;
    this.mediumFontScaleLayout = mediumFontScaleLayout;
    this.smallFontScaleLayout = smallFontScaleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFontSizeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFontSizeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent, so the root is inflated
    // detached and added below when requested; parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_font_size_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFontSizeSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Lookup order is large, medium, small. If medium and small are both absent, id names
    // medium_font_scale_layout in the exception.
    missingId: {
      id = R.id.large_font_scale_layout;
      FrameLayout largeFontScaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (largeFontScaleLayout == null) {
        break missingId;
      }

      id = R.id.medium_font_scale_layout;
      FrameLayout mediumFontScaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumFontScaleLayout == null) {
        break missingId;
      }

      id = R.id.small_font_scale_layout;
      FrameLayout smallFontScaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallFontScaleLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutFontSizeSelectionBinding((LinearLayout) rootView, largeFontScaleLayout,
          mediumFontScaleLayout, smallFontScaleLayout);
    }
    // The resource name of the first absent ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
