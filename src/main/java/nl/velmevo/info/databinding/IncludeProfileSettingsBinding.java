/*
 * Holds the views of the include_profile_settings card in final fields next to the root CardView.
 * These are a subscribe title and divider, plus a profile area with its arrow, button, email text
 * and a CircleImageView. inflate builds the hierarchy from the layout and hands it to bind, which
 * fetches the seven children by id and either constructs the binding or throws naming the first
 * missing one. The constructor only stores references, so bind is the step that makes every field
 * non-null.
 */
package nl.velmevo.info.databinding;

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

import com.google.android.material.button.MaterialButton;

import nl.velmevo.coreui.views.CircleImageView;
import nl.velmevo.info.R;

public final class IncludeProfileSettingsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View settingsSubscribeProfile;

  @NonNull
  public final ImageView settingsSubscribeProfileArrow;

  @NonNull
  public final MaterialButton settingsSubscribeProfileButton;

  @NonNull
  public final TextView settingsSubscribeProfileEmail;

  @NonNull
  public final CircleImageView settingsSubscribeProfileImage;

  @NonNull
  public final TextView settingsSubscribeTitle;

  @NonNull
  public final View settingsSubscribeTitleDivider;

  public IncludeProfileSettingsBinding(@NonNull CardView rootView,
      @NonNull View settingsSubscribeProfile, @NonNull ImageView settingsSubscribeProfileArrow,
      @NonNull MaterialButton settingsSubscribeProfileButton,
      @NonNull TextView settingsSubscribeProfileEmail,
      @NonNull CircleImageView settingsSubscribeProfileImage,
      @NonNull TextView settingsSubscribeTitle, @NonNull View settingsSubscribeTitleDivider) {
    this.rootView = rootView;
    this.settingsSubscribeProfile = settingsSubscribeProfile;
    this.settingsSubscribeProfileArrow = settingsSubscribeProfileArrow;
    this.settingsSubscribeProfileButton = settingsSubscribeProfileButton;
    this.settingsSubscribeProfileEmail = settingsSubscribeProfileEmail;
    this.settingsSubscribeProfileImage = settingsSubscribeProfileImage;
    this.settingsSubscribeTitle = settingsSubscribeTitle;
    this.settingsSubscribeTitleDivider = settingsSubscribeTitleDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used during inflation. Attaching happens via addView
    // afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before the lookup, so on break id is exactly the view that failed. For
    // example, if only settings_subscribe_profile_email is missing, three lookups succeed, the
    // fourth breaks, and the last three are skipped.
    missingId: {
      id = R.id.settings_subscribe_profile;
      View settingsSubscribeProfile = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubscribeProfile == null) {
        break missingId;
      }

      id = R.id.settings_subscribe_profile_arrow;
      ImageView settingsSubscribeProfileArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubscribeProfileArrow == null) {
        break missingId;
      }

      id = R.id.settings_subscribe_profile_button;
      MaterialButton settingsSubscribeProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubscribeProfileButton == null) {
        break missingId;
      }

      id = R.id.settings_subscribe_profile_email;
      TextView settingsSubscribeProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubscribeProfileEmail == null) {
        break missingId;
      }

      id = R.id.settings_subscribe_profile_image;
      // findChildViewById's generic result is cast to the variable's type, so a view with this id
      // of another class would fail here with a ClassCastException.
      CircleImageView settingsSubscribeProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubscribeProfileImage == null) {
        break missingId;
      }

      id = R.id.settings_subscribe_title;
      TextView settingsSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubscribeTitle == null) {
        break missingId;
      }

      id = R.id.settings_subscribe_title_divider;
      View settingsSubscribeTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubscribeTitleDivider == null) {
        break missingId;
      }

      return new IncludeProfileSettingsBinding((CardView) rootView, settingsSubscribeProfile,
          settingsSubscribeProfileArrow, settingsSubscribeProfileButton,
          settingsSubscribeProfileEmail, settingsSubscribeProfileImage, settingsSubscribeTitle,
          settingsSubscribeTitleDivider);
    }
    // Resolving the name needs the view's Resources, so the message shows the resource entry name
    // rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
