/*
 * Holds typed references to the dialog_flavor_selection layout: a CardView root with a progress
 * bar, a logo, a title, a RadioGroup and seven AppCompatRadioButtons. inflate builds the layout
 * and passes its root to bind. bind makes eleven lookups in a fixed order, alphabetical by field
 * name, and either returns a binding holding all of the views or throws a NullPointerException
 * naming the first id that was not found. The binding keeps references only; it never reads or
 * changes which button is checked.
 */
package nl.velmevo.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.info.R;

public final class DialogFlavorSelectionBinding implements ViewBinding {
  /**
   * Stored as the CardView it was cast to in bind, so getRoot returns the concrete type without a
   * further cast.
   */
  public final CardView rootView;

  @NonNull
  public final ProgressBar flavorProgress;

  @NonNull
  public final ImageView flavorSelectionLogo;

  @NonNull
  public final TextView flavorSelectionTitle;

  @NonNull
  public final AppCompatRadioButton radioAcceptance;

  @NonNull
  public final AppCompatRadioButton radioChannelId;

  @NonNull
  public final AppCompatRadioButton radioDraft;

  @NonNull
  public final AppCompatRadioButton radioFirebaseToken;

  /**
   * Found by its own id like the buttons, so each button is reachable directly rather than only
   * through the group.
   */
  @NonNull
  public final RadioGroup radioFlavor;

  @NonNull
  public final AppCompatRadioButton radioLocalSettings;

  @NonNull
  public final AppCompatRadioButton radioProduction;

  @NonNull
  public final AppCompatRadioButton radioRefreshRemoteConfig;

  public DialogFlavorSelectionBinding(@NonNull CardView rootView,
      @NonNull ProgressBar flavorProgress, @NonNull ImageView flavorSelectionLogo,
      @NonNull TextView flavorSelectionTitle, @NonNull AppCompatRadioButton radioAcceptance,
      @NonNull AppCompatRadioButton radioChannelId, @NonNull AppCompatRadioButton radioDraft,
      @NonNull AppCompatRadioButton radioFirebaseToken, @NonNull RadioGroup radioFlavor,
      @NonNull AppCompatRadioButton radioLocalSettings, @NonNull AppCompatRadioButton radioProduction,
      @NonNull AppCompatRadioButton radioRefreshRemoteConfig) {
    this.rootView = rootView;
    this.flavorProgress = flavorProgress;
    this.flavorSelectionLogo = flavorSelectionLogo;
    this.flavorSelectionTitle = flavorSelectionTitle;
    this.radioAcceptance = radioAcceptance;
    this.radioChannelId = radioChannelId;
    this.radioDraft = radioDraft;
    this.radioFirebaseToken = radioFirebaseToken;
    this.radioFlavor = radioFlavor;
    this.radioLocalSettings = radioLocalSettings;
    this.radioProduction = radioProduction;
    this.radioRefreshRemoteConfig = radioRefreshRemoteConfig;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlavorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlavorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. When attachToParent is
    // true, the root is added by addView, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_flavor_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlavorSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the next id before its lookup, so a break leaves id pointing at the view
    // that was not found. With eleven required views, adding or removing one here must be matched
    // in the fields and the constructor.
    missingId: {
      id = R.id.flavor_progress;
      ProgressBar flavorProgress = ViewBindings.findChildViewById(rootView, id);
      if (flavorProgress == null) {
        break missingId;
      }

      id = R.id.flavorSelectionLogo;
      ImageView flavorSelectionLogo = ViewBindings.findChildViewById(rootView, id);
      if (flavorSelectionLogo == null) {
        break missingId;
      }

      id = R.id.flavorSelectionTitle;
      TextView flavorSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (flavorSelectionTitle == null) {
        break missingId;
      }

      id = R.id.radio_acceptance;
      AppCompatRadioButton radioAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (radioAcceptance == null) {
        break missingId;
      }

      id = R.id.radio_channel_id;
      AppCompatRadioButton radioChannelId = ViewBindings.findChildViewById(rootView, id);
      if (radioChannelId == null) {
        break missingId;
      }

      id = R.id.radio_draft;
      AppCompatRadioButton radioDraft = ViewBindings.findChildViewById(rootView, id);
      if (radioDraft == null) {
        break missingId;
      }

      id = R.id.radio_firebase_token;
      AppCompatRadioButton radioFirebaseToken = ViewBindings.findChildViewById(rootView, id);
      if (radioFirebaseToken == null) {
        break missingId;
      }

      id = R.id.radio_flavor;
      // Looked up between radio_firebase_token and radio_local_settings, so if both the group and
      // a later button are absent, only radio_flavor is reported.
      RadioGroup radioFlavor = ViewBindings.findChildViewById(rootView, id);
      if (radioFlavor == null) {
        break missingId;
      }

      id = R.id.radio_local_settings;
      AppCompatRadioButton radioLocalSettings = ViewBindings.findChildViewById(rootView, id);
      if (radioLocalSettings == null) {
        break missingId;
      }

      id = R.id.radio_production;
      AppCompatRadioButton radioProduction = ViewBindings.findChildViewById(rootView, id);
      if (radioProduction == null) {
        break missingId;
      }

      id = R.id.radio_refresh_remote_config;
      AppCompatRadioButton radioRefreshRemoteConfig = ViewBindings.findChildViewById(rootView, id);
      if (radioRefreshRemoteConfig == null) {
        break missingId;
      }

      // The cast to CardView fails with ClassCastException if the layout's root is another view
      // type.
      return new DialogFlavorSelectionBinding((CardView) rootView, flavorProgress,
          flavorSelectionLogo, flavorSelectionTitle, radioAcceptance, radioChannelId, radioDraft,
          radioFirebaseToken, radioFlavor, radioLocalSettings, radioProduction,
          radioRefreshRemoteConfig);
    }
    // getResourceName gives the full package:type/name form of the id. NullPointerException is
    // used for every absent view, so callers cannot tell this failure apart from a null argument
    // by exception type alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
