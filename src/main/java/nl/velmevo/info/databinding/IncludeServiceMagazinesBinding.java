/*
 * Holds the views of the include_service_magazines card, three MaterialButtons and a content
 * TextView, each in a final field beside the root CardView. inflate builds the hierarchy from the
 * layout and passes it to bind. bind looks up the four children by id in a fixed order and either
 * constructs the binding or throws naming the first missing view. Fields are assigned once in the
 * constructor and never replaced.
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

public final class IncludeServiceMagazinesBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton serviceMagazineAutovisieButton;

  @NonNull
  public final MaterialButton serviceMagazinePriveButton;

  @NonNull
  public final MaterialButton serviceMagazineVrouwButton;

  @NonNull
  public final TextView serviceMagazinesContentTextView;

  public IncludeServiceMagazinesBinding(@NonNull CardView rootView,
      @NonNull MaterialButton serviceMagazineAutovisieButton,
      @NonNull MaterialButton serviceMagazinePriveButton,
      @NonNull MaterialButton serviceMagazineVrouwButton,
      @NonNull TextView serviceMagazinesContentTextView) {
    this.rootView = rootView;
    this.serviceMagazineAutovisieButton = serviceMagazineAutovisieButton;
    this.serviceMagazinePriveButton = serviceMagazinePriveButton;
    this.serviceMagazineVrouwButton = serviceMagazineVrouwButton;
    this.serviceMagazinesContentTextView = serviceMagazinesContentTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeServiceMagazinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeServiceMagazinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the card the parent's layout params without attaching it;
    // the optional addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_service_magazines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeServiceMagazinesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order matters only for the error. With service_magazine_prive_button and
    // service_magazines_content_text_view both missing, the prive lookup breaks first and the text
    // view is never searched.
    missingId: {
      id = R.id.service_magazine_autovisie_button;
      MaterialButton serviceMagazineAutovisieButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceMagazineAutovisieButton == null) {
        break missingId;
      }

      id = R.id.service_magazine_prive_button;
      MaterialButton serviceMagazinePriveButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceMagazinePriveButton == null) {
        break missingId;
      }

      id = R.id.service_magazine_vrouw_button;
      MaterialButton serviceMagazineVrouwButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceMagazineVrouwButton == null) {
        break missingId;
      }

      id = R.id.service_magazines_content_text_view;
      TextView serviceMagazinesContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceMagazinesContentTextView == null) {
        break missingId;
      }

      // All four lookups returned non-null to get here; the root must be a CardView or the cast
      // throws ClassCastException.
      return new IncludeServiceMagazinesBinding((CardView) rootView, serviceMagazineAutovisieButton,
          serviceMagazinePriveButton, serviceMagazineVrouwButton, serviceMagazinesContentTextView);
    }
    // The thrown type is NullPointerException, so callers catching only a resource or cast error
    // will not catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
