/*
 * Holds the views of the include_service_advertise card, a MaterialButton and a content TextView,
 * in final fields beside the root CardView. inflate creates the hierarchy and bind checks both
 * children by id before building the binding. If either is absent, bind throws a
 * NullPointerException that names whichever is missing first.
 */
package nl.velmevo.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.velmevo.info.R;

public final class IncludeServiceAdvertiseBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton serviceAdvertiseButton;

  @NonNull
  public final TextView serviceAdvertiseContentTextView;

  public IncludeServiceAdvertiseBinding(@NonNull CardView rootView,
      @NonNull MaterialButton serviceAdvertiseButton,
      @NonNull TextView serviceAdvertiseContentTextView) {
    this.rootView = rootView;
    this.serviceAdvertiseButton = serviceAdvertiseButton;
    this.serviceAdvertiseContentTextView = serviceAdvertiseContentTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeServiceAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must add getRoot to a view group
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeServiceAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true the card is added
    // with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.include_service_advertise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeServiceAdvertiseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The button is checked before the text view, so with both absent the message names
    // service_advertise_button.
    missingId: {
      id = R.id.service_advertise_button;
      MaterialButton serviceAdvertiseButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceAdvertiseButton == null) {
        break missingId;
      }

      id = R.id.service_advertise_content_text_view;
      TextView serviceAdvertiseContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceAdvertiseContentTextView == null) {
        break missingId;
      }

      // The cast to CardView assumes the layout root is a card; getRoot returns this same object.
      return new IncludeServiceAdvertiseBinding((CardView) rootView, serviceAdvertiseButton,
          serviceAdvertiseContentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
