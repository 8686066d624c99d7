/*
 * Binds one thumbnail entry of the bottom slider: a LinearLayout root holding an image, a page
 * category text and a page number text. inflate builds the layout without attaching it, adds it to
 * the parent only when attachToParent is true, and passes the result to bind. bind finds the three
 * children one by one through ViewBindings.findChildViewById; the first one that is missing ends
 * the search, and its resource name goes into a NullPointerException. When all three are found,
 * the constructor keeps them together with the root, and getRoot returns that root.
 */
package com.ixtazo.twipe_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtazo.twipe_sdk.R;

/**
 * Thumbnails layout
 */
public final class BottomSliderThumbnailViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * All three child views are required; bind never builds a binding with any of them null.
   */
  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView thumbnailPageCategoryTextView;

  @NonNull
  public final TextView thumbnailPageNumberTextView;

  public BottomSliderThumbnailViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView thumbnailImageView, @NonNull TextView thumbnailPageCategoryTextView,
      @NonNull TextView thumbnailPageNumberTextView) {
    this.rootView = rootView;
    this.thumbnailImageView = thumbnailImageView;
    this.thumbnailPageCategoryTextView = thumbnailPageCategoryTextView;
    this.thumbnailPageNumberTextView = thumbnailPageNumberTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSliderThumbnailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSliderThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the result is the thumbnail's own root; with attachToParent true
    // the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.bottom_slider_thumbnail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSliderThumbnailViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves its id in id and breaks out, so the error names the first missing
    // view in this order: image, category text, then page number text.
    missingId: {
      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.thumbnailPageCategoryTextView;
      TextView thumbnailPageCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailPageCategoryTextView == null) {
        break missingId;
      }

      id = R.id.thumbnailPageNumberTextView;
      TextView thumbnailPageNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailPageNumberTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new BottomSliderThumbnailViewBinding((LinearLayout) rootView, thumbnailImageView,
          thumbnailPageCategoryTextView, thumbnailPageNumberTextView);
    }
    // getResourceName gives the full resource name of the missing id, which is appended to the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
