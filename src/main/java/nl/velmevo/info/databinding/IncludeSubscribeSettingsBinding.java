/*
 * Binds the include_subscribe_settings layout, a CardView root with a title and title divider, a
 * description, a profile block (image, email, arrow, button and divider), a subscribe button and a
 * progress bar. The three-argument inflate always hands the newly inflated root to bind, and bind
 * can also be called on a root inflated elsewhere. bind fetches all eleven children by ID,
 * stopping at the first absent one, and only then builds the binding, so every field of a binding
 * is non-null. The fields are final and public, so callers reach each view directly with no
 * further lookup.
 */
package nl.velmevo.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.velmevo.coreui.views.CircleImageView;
import nl.velmevo.info.R;

public final class IncludeSubscribeSettingsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView settingsSubscribeDescription;

  /**
   * Typed as plain View, so this binding fixes no widget class for the profile element; callers
   * who need a specific type must cast it.
   */
  @NonNull
  public final View settingsSubscribeProfile;

  @NonNull
  public final ImageView settingsSubscribeProfileArrow;

  @NonNull
  public final MaterialButton settingsSubscribeProfileButton;

  @NonNull
  public final View settingsSubscribeProfileDivider;

  @NonNull
  public final TextView settingsSubscribeProfileEmail;

  @NonNull
  public final CircleImageView settingsSubscribeProfileImage;

  @NonNull
  public final TextView settingsSubscribeTitle;

  @NonNull
  public final View settingsSubscribeTitleDivider;

  @NonNull
  public final MaterialButton subscribeButton;

  @NonNull
  public final ProgressBar subscribeProgressBar;

  public IncludeSubscribeSettingsBinding(@NonNull CardView rootView,
      @NonNull TextView settingsSubscribeDescription, @NonNull View settingsSubscribeProfile,
      @NonNull ImageView settingsSubscribeProfileArrow,
      @NonNull MaterialButton settingsSubscribeProfileButton,
      @NonNull View settingsSubscribeProfileDivider,
      @NonNull TextView settingsSubscribeProfileEmail,
      @NonNull CircleImageView settingsSubscribeProfileImage,
      @NonNull TextView settingsSubscribeTitle, @NonNull View settingsSubscribeTitleDivider,
      @NonNull MaterialButton subscribeButton, @NonNull ProgressBar subscribeProgressBar) {
    this.rootView = rootView;
    this.settingsSubscribeDescription = settingsSubscribeDescription;
    this.settingsSubscribeProfile = settingsSubscribeProfile;
    this.settingsSubscribeProfileArrow = settingsSubscribeProfileArrow;
    this.settingsSubscribeProfileButton = settingsSubscribeProfileButton;
    this.settingsSubscribeProfileDivider = settingsSubscribeProfileDivider;
    this.settingsSubscribeProfileEmail = settingsSubscribeProfileEmail;
    this.settingsSubscribeProfileImage = settingsSubscribeProfileImage;
    this.settingsSubscribeTitle = settingsSubscribeTitle;
    this.settingsSubscribeTitleDivider = settingsSubscribeTitleDivider;
    this.subscribeButton = subscribeButton;
    this.subscribeProgressBar = subscribeProgressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSubscribeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSubscribeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root instead of the parent; a given
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.include_subscribe_settings, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSubscribeSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // The order of steps decides which ID the exception names. With both the email text and the
    // subscribe button absent, the break after the email lookup fires first, so id names
    // settings_subscribe_profile_email and the later lookups are skipped.
    missingId: {
      id = R.id.settings_subscribe_description;
      TextView settingsSubscribeDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubscribeDescription == null) {
        break missingId;
      }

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

      id = R.id.settings_subscribe_profile_divider;
      View settingsSubscribeProfileDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubscribeProfileDivider == null) {
        break missingId;
      }

      id = R.id.settings_subscribe_profile_email;
      TextView settingsSubscribeProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubscribeProfileEmail == null) {
        break missingId;
      }

      id = R.id.settings_subscribe_profile_image;
      // findChildViewById is generic, so the result is cast to CircleImageView at assignment; a
      // view with this ID of an unrelated class throws ClassCastException here.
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

      id = R.id.subscribe_button;
      MaterialButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      // The progress bar is looked up last, so it is reported missing only when all ten earlier
      // children exist.
      id = R.id.subscribe_progress_bar;
      ProgressBar subscribeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (subscribeProgressBar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The arguments follow the field order, and
      // the root must be a CardView or the cast throws ClassCastException.
      return new IncludeSubscribeSettingsBinding((CardView) rootView, settingsSubscribeDescription,
          settingsSubscribeProfile, settingsSubscribeProfileArrow, settingsSubscribeProfileButton,
          settingsSubscribeProfileDivider, settingsSubscribeProfileEmail,
          settingsSubscribeProfileImage, settingsSubscribeTitle, settingsSubscribeTitleDivider,
          subscribeButton, subscribeProgressBar);
    }
    // Converts the numeric ID of the absent child into its resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
