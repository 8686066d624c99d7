/*
 * Binds the layout_vertical_seek_bar layout to typed fields for its eleven public views. inflate
 * builds the tree and passes its root to bind, which resolves each child by id in a fixed order
 * and then constructs the holder. The root also serves as container, so it is stored twice. Every
 * field is set once in the constructor and never reassigned. bind either returns a complete holder
 * or throws naming the first id it could not find.
 */
package com.dratarel.agno.agnoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dratarel.agno.agnoplayer.R;

public final class LayoutVerticalSeekBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View barBackground;

  @NonNull
  public final CardView barCardView;

  @NonNull
  public final View barProgress;

  /**
   * This view is not looked up by id: bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView maxPlaceholder;

  @NonNull
  public final FrameLayout maxPlaceholderLayout;

  @NonNull
  public final ImageView minPlaceholder;

  @NonNull
  public final FrameLayout minPlaceholderLayout;

  @NonNull
  public final FrameLayout thumb;

  @NonNull
  public final CardView thumbCardView;

  @NonNull
  public final ImageView thumbPlaceholder;

  private LayoutVerticalSeekBarBinding(@NonNull FrameLayout rootView,
      @NonNull View barBackground, @NonNull CardView barCardView, @NonNull View barProgress,
      @NonNull FrameLayout container, @NonNull ImageView maxPlaceholder,
      @NonNull FrameLayout maxPlaceholderLayout, @NonNull ImageView minPlaceholder,
      @NonNull FrameLayout minPlaceholderLayout, @NonNull FrameLayout thumb,
      @NonNull CardView thumbCardView, @NonNull ImageView thumbPlaceholder) {
    this.rootView = rootView;
    this.barBackground = barBackground;
    this.barCardView = barCardView;
    this.barProgress = barProgress;
    this.container = container;
    this.maxPlaceholder = maxPlaceholder;
    this.maxPlaceholderLayout = maxPlaceholderLayout;
    this.minPlaceholder = minPlaceholder;
    this.minPlaceholderLayout = minPlaceholderLayout;
    this.thumb = thumb;
    this.thumbCardView = thumbCardView;
    this.thumbPlaceholder = thumbPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerticalSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerticalSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind expects;
    // parent only supplies layout parameters here. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_vertical_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerticalSeekBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barBackground;
      View barBackground = rootView.findViewById(id);
      if (barBackground == null) {
        break missingId;
      }

      id = R.id.barCardView;
      CardView barCardView = rootView.findViewById(id);
      if (barCardView == null) {
        break missingId;
      }

      id = R.id.barProgress;
      View barProgress = rootView.findViewById(id);
      if (barProgress == null) {
        break missingId;
      }

      // The root itself is used as container and is not checked by id. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.maxPlaceholder;
      ImageView maxPlaceholder = rootView.findViewById(id);
      if (maxPlaceholder == null) {
        break missingId;
      }

      id = R.id.maxPlaceholderLayout;
      FrameLayout maxPlaceholderLayout = rootView.findViewById(id);
      if (maxPlaceholderLayout == null) {
        break missingId;
      }

      id = R.id.minPlaceholder;
      ImageView minPlaceholder = rootView.findViewById(id);
      if (minPlaceholder == null) {
        break missingId;
      }

      id = R.id.minPlaceholderLayout;
      FrameLayout minPlaceholderLayout = rootView.findViewById(id);
      if (minPlaceholderLayout == null) {
        break missingId;
      }

      id = R.id.thumb;
      FrameLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbCardView;
      CardView thumbCardView = rootView.findViewById(id);
      if (thumbCardView == null) {
        break missingId;
      }

      id = R.id.thumbPlaceholder;
      ImageView thumbPlaceholder = rootView.findViewById(id);
      if (thumbPlaceholder == null) {
        break missingId;
      }

      return new LayoutVerticalSeekBarBinding((FrameLayout) rootView, barBackground, barCardView,
          barProgress, container, maxPlaceholder, maxPlaceholderLayout, minPlaceholder,
          minPlaceholderLayout, thumb, thumbCardView, thumbPlaceholder);
    }
    // The checks run in the order above, so only the first missing view is reported. For example,
    // if barCardView and thumb are both absent, barBackground passes and the barCardView lookup
    // returns null. At that point id still equals R.id.barCardView, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
