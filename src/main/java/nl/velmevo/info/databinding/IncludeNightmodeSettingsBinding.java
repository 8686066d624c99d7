/*
 * Holds the views of the include_nightmode_settings card, a text view and a night mode
 * SwitchCompat, in final fields beside the root CardView. inflate creates the layout and bind
 * checks that both children exist, building the binding or throwing a NullPointerException naming
 * the absent one.
 */
package nl.velmevo.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.info.R;

public final class IncludeNightmodeSettingsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView includeServiceText;

  @NonNull
  public final SwitchCompat nightmodeSwitch;

  public IncludeNightmodeSettingsBinding(@NonNull CardView rootView,
      @NonNull TextView includeServiceText, @NonNull SwitchCompat nightmodeSwitch) {
    this.rootView = rootView;
    this.includeServiceText = includeServiceText;
    this.nightmodeSwitch = nightmodeSwitch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNightmodeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the card comes back detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNightmodeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The card is attached by addView when attachToParent
    // is true, so a null parent then fails.
    View root = inflater.inflate(R.layout.include_nightmode_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNightmodeSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // include_service_text is checked before nightmodeSwitch, so if both are missing the message
    // names include_service_text. The same id is also looked up by the font settings card.
    missingId: {
      id = R.id.include_service_text;
      TextView includeServiceText = ViewBindings.findChildViewById(rootView, id);
      if (includeServiceText == null) {
        break missingId;
      }

      id = R.id.nightmodeSwitch;
      SwitchCompat nightmodeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nightmodeSwitch == null) {
        break missingId;
      }

      return new IncludeNightmodeSettingsBinding((CardView) rootView, includeServiceText,
          nightmodeSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
