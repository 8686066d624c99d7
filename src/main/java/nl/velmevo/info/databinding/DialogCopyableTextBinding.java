/*
 * Holds typed references to the dialog_copyable_text layout, whose root is a CardView holding a
 * select button, a text view, a title and a logo image. Both inflate overloads end in bind, which
 * requires all four children. If one is absent, bind throws a NullPointerException naming the
 * first absent id, so the fields are never null once a binding exists.
 */
package nl.velmevo.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.info.R;

public final class DialogCopyableTextBinding implements ViewBinding {
  public final CardView rootView;

  @NonNull
  public final Button copyableSelectButton;

  @NonNull
  public final TextView copyableTextView;

  @NonNull
  public final TextView copyableTitle;

  @NonNull
  public final ImageView flavorSelectionLogo;

  public DialogCopyableTextBinding(@NonNull CardView rootView,
      @NonNull Button copyableSelectButton, @NonNull TextView copyableTextView,
      @NonNull TextView copyableTitle, @NonNull ImageView flavorSelectionLogo) {
    this.rootView = rootView;
    this.copyableSelectButton = copyableSelectButton;
    this.copyableTextView = copyableTextView;
    this.copyableTitle = copyableTitle;
    this.flavorSelectionLogo = flavorSelectionLogo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyableTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into a null parent without attaching, so the card gets no layout params
    // from any container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_copyable_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyableTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.copyable_select_button;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared type, so a view with this id but of another class fails with
      // ClassCastException.
      Button copyableSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (copyableSelectButton == null) {
        break missingId;
      }

      id = R.id.copyable_textView;
      TextView copyableTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyableTextView == null) {
        break missingId;
      }

      id = R.id.copyable_title;
      TextView copyableTitle = ViewBindings.findChildViewById(rootView, id);
      if (copyableTitle == null) {
        break missingId;
      }

      id = R.id.flavorSelectionLogo;
      ImageView flavorSelectionLogo = ViewBindings.findChildViewById(rootView, id);
      if (flavorSelectionLogo == null) {
        break missingId;
      }

      return new DialogCopyableTextBinding((CardView) rootView, copyableSelectButton,
          copyableTextView, copyableTitle, flavorSelectionLogo);
    }
    // Reached only through a break, with id holding the lookup that came back null. For example,
    // if the title is absent, id is R.id.copyable_title and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
