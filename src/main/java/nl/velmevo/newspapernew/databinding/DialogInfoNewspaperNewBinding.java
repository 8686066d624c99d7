/*
 * Binds the dialog_info_newspaper_new layout, whose root is a CardView, to four typed fields: a
 * title, a description, an icon and an okButton that is a TextView rather than a Button. inflate
 * builds the tree and passes its root to bind, which checks the four IDs in order and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding always holds all
 * four views.
 */
package nl.velmevo.newspapernew.databinding;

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

import nl.velmevo.newspapernew.R;

public final class DialogInfoNewspaperNewBinding implements ViewBinding {
  public final CardView rootView;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView whatsNewDescription;

  @NonNull
  public final ImageView whatsNewIcon;

  @NonNull
  public final TextView whatsNewTitle;

  /**
   * Assigns the views without checking them; bind is the path that guarantees none of them is
   * null.
   */
  public DialogInfoNewspaperNewBinding(@NonNull CardView rootView, @NonNull TextView okButton,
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
  public static DialogInfoNewspaperNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoNewspaperNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets LayoutParams for that parent
    // type; if attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_info_newspaper_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoNewspaperNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the view that failed.
      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.whatsNewDescription;
      TextView whatsNewDescription = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewDescription == null) {
        break missingId;
      }

      id = R.id.whatsNewIcon;
      ImageView whatsNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewIcon == null) {
        break missingId;
      }

      id = R.id.whatsNewTitle;
      TextView whatsNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all four lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new DialogInfoNewspaperNewBinding((CardView) rootView, okButton, whatsNewDescription,
          whatsNewIcon, whatsNewTitle);
    }
    // Reached only by a break; for example, if okButton, whatsNewDescription and whatsNewIcon were
    // found but whatsNewTitle was not, the message names whatsNewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
