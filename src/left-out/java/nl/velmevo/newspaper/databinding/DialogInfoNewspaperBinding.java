/*
 * Ties the dialog_info_newspaper layout, a CardView root with an ok button, a description, an icon
 * and a title, to one final field per view. Both inflate overloads inflate the layout and pass its
 * root to bind, which finds each child by ID and builds the instance. bind can also wrap a view
 * that was inflated elsewhere.
 */
package nl.velmevo.newspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.newspaper.R;

public final class DialogInfoNewspaperBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView whatsNewDescription;

  @NonNull
  public final ImageView whatsNewIcon;

  @NonNull
  public final TextView whatsNewTitle;

  public DialogInfoNewspaperBinding(@NonNull CardView rootView, @NonNull TextView okButton,
      @NonNull TextView whatsNewDescription, @NonNull ImageView whatsNewIcon,
      @NonNull TextView whatsNewTitle) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.whatsNewDescription = whatsNewDescription;
    this.whatsNewIcon = whatsNewIcon;
    this.whatsNewTitle = whatsNewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoNewspaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, and a non-null parent
    // still supplies its layout params. Attaching happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_info_newspaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoNewspaperBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so a break leaves id naming the first missing view.
    // The checks run in the order okButton, whatsNewDescription, whatsNewIcon, whatsNewTitle.
    missingId: {
      id = R.id.okButton;
      TextView okButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.whatsNewDescription;
      TextView whatsNewDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whatsNewDescription == null) {
        break missingId;
      }

      id = R.id.whatsNewIcon;
      ImageView whatsNewIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (whatsNewIcon == null) {
        break missingId;
      }

      id = R.id.whatsNewTitle;
      TextView whatsNewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whatsNewTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new DialogInfoNewspaperBinding((CardView) rootView, okButton, whatsNewDescription,
          whatsNewIcon, whatsNewTitle);
    }
    // The resource name turns the numeric ID into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
