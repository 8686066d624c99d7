/*
 * Wraps the row_tag layout, whose root is a LinearLayout, together with its tag text view. The
 * inflate methods build the view tree, and bind finds the text view or fails at once if it is
 * absent.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.peldalio.R;

public final class RowTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView tagText;

  public RowTagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tagContainer,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagContainer = tagContainer;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToParent is false lets the root take layout params from parent;
    // attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTagBinding bind(@NonNull View rootView) {
    // The root itself is the tag container, so a root that is not a LinearLayout fails here with a
    // ClassCastException.
    LinearLayout tagContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      return new RowTagBinding((LinearLayout) rootView, tagContainer, tagText);
    }
    // Reached only by break: id still names the view that was not found, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
