package com.ixtazo.twipe_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtazo.twipe_sdk.R;

/**
 * Binds the article image layout, a FrameLayout root with one required ImageView, imageArticle.
 * inflate builds the layout unattached and adds it to the parent only when asked, then calls bind.
 * The frame field is the root itself, cast rather than looked up, so the only lookup that can fail
 * is imageArticle, which then throws a NullPointerException naming its id.
 */
public final class ArticleImageLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root instead of a lookup.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageArticle;

  public ArticleImageLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView imageArticle) {
    this.rootView = rootView;
    this.frame = frame;
    this.imageArticle = imageArticle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; when attachToParent is true it must not
    // be null, because addView is called on it.
    View root = inflater.inflate(R.layout.article_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleImageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is needed for the root, but this cast throws ClassCastException if the layout's
      // root is not a FrameLayout.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.imageArticle;
      ImageView imageArticle = ViewBindings.findChildViewById(rootView, id);
      if (imageArticle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as frame.
      return new ArticleImageLayoutBinding((FrameLayout) rootView, frame, imageArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
