/*
 * Holds the views of the include_login_settings card in final fields next to the root CardView: a
 * login button, a subscribe title with its divider and description, a subscribe button and a
 * progress bar. inflate builds the hierarchy from the layout and passes it to bind. bind fetches
 * the six children by id in a fixed order and fails on the first one that is missing. The binding
 * keeps no other state; callers reach the views through its fields and the card through getRoot.
 */
package nl.velmevo.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.velmevo.info.R;

public final class IncludeLoginSettingsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton settingsLoginButton;

  @NonNull
  public final TextView settingsLoginSubscribeDescription;

  @NonNull
  public final TextView settingsLoginSubscribeTitle;

  @NonNull
  public final View settingsLoginSubscribeTitleDivider;

  @NonNull
  public final MaterialButton subscribeButton;

  @NonNull
  public final ProgressBar subscribeProgressBar;

  public IncludeLoginSettingsBinding(@NonNull CardView rootView,
      @NonNull MaterialButton settingsLoginButton,
      @NonNull TextView settingsLoginSubscribeDescription,
      @NonNull TextView settingsLoginSubscribeTitle,
      @NonNull View settingsLoginSubscribeTitleDivider,
      @NonNull MaterialButton subscribeButton, @NonNull ProgressBar subscribeProgressBar) {
    this.rootView = rootView;
    this.settingsLoginButton = settingsLoginButton;
    this.settingsLoginSubscribeDescription = settingsLoginSubscribeDescription;
    this.settingsLoginSubscribeTitle = settingsLoginSubscribeTitle;
    this.settingsLoginSubscribeTitleDivider = settingsLoginSubscribeTitleDivider;
    this.subscribeButton = subscribeButton;
    this.subscribeProgressBar = subscribeProgressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no layout params from a container and is not
    // attached; the caller must add getRoot to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; the view is added with addView instead, which
    // needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.include_login_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If, say, the divider is absent, the check stops at the fourth step and the message below
    // names settings_login_subscribe_title_divider. The subscribe button and progress bar after it
    // are never looked up.
    missingId: {
      id = R.id.settings_login_button;
      MaterialButton settingsLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsLoginButton == null) {
        break missingId;
      }

      id = R.id.settings_login_subscribe_description;
      TextView settingsLoginSubscribeDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingsLoginSubscribeDescription == null) {
        break missingId;
      }

      id = R.id.settings_login_subscribe_title;
      TextView settingsLoginSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsLoginSubscribeTitle == null) {
        break missingId;
      }

      id = R.id.settings_login_subscribe_title_divider;
      View settingsLoginSubscribeTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsLoginSubscribeTitleDivider == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      MaterialButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscribe_progress_bar;
      ProgressBar subscribeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (subscribeProgressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new IncludeLoginSettingsBinding((CardView) rootView, settingsLoginButton,
          settingsLoginSubscribeDescription, settingsLoginSubscribeTitle,
          settingsLoginSubscribeTitleDivider, subscribeButton, subscribeProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
