/*
 * Holds the views of the include_newspaper_settings card in final fields beside the root CardView.
 * These are a title with its divider, a switch with its label for downloading on mobile data, and
 * an auto-delete interval text with a SpinnerView. inflate creates the hierarchy and hands it to
 * bind, which resolves the six children by id and builds the binding, or throws if any is absent.
 * Only fields are kept, all set once in the constructor.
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
import nl.velmevo.info.view.SpinnerView;

public final class IncludeNewspaperSettingsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final SwitchCompat downloadOnMobileDataSwitch;

  @NonNull
  public final TextView downloadOnMobileDataText;

  @NonNull
  public final View newspaperSettingsDivider;

  @NonNull
  public final TextView newspaperSettingsTitle;

  @NonNull
  public final TextView settingsAutoDeleteInterval;

  @NonNull
  public final SpinnerView settingsAutoDeleteSpinner;

  public IncludeNewspaperSettingsBinding(@NonNull CardView rootView,
      @NonNull SwitchCompat downloadOnMobileDataSwitch,
      @NonNull TextView downloadOnMobileDataText, @NonNull View newspaperSettingsDivider,
      @NonNull TextView newspaperSettingsTitle, @NonNull TextView settingsAutoDeleteInterval,
      @NonNull SpinnerView settingsAutoDeleteSpinner) {
    this.rootView = rootView;
    this.downloadOnMobileDataSwitch = downloadOnMobileDataSwitch;
    this.downloadOnMobileDataText = downloadOnMobileDataText;
    this.newspaperSettingsDivider = newspaperSettingsDivider;
    this.newspaperSettingsTitle = newspaperSettingsTitle;
    this.settingsAutoDeleteInterval = settingsAutoDeleteInterval;
    this.settingsAutoDeleteSpinner = settingsAutoDeleteSpinner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView passed to the constructor, typed as CardView rather than View so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static IncludeNewspaperSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewspaperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToParent false, the result carries the parent's layout params
    // but stays detached until the caller adds it.
    View root = inflater.inflate(R.layout.include_newspaper_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewspaperSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Ids here use camelCase resource names. bind checks them in the listed order, so when both
    // the switch and its text are missing, only downloadOnMobileDataSwitch appears in the
    // exception.
    missingId: {
      id = R.id.downloadOnMobileDataSwitch;
      SwitchCompat downloadOnMobileDataSwitch = ViewBindings.findChildViewById(rootView, id);
      if (downloadOnMobileDataSwitch == null) {
        break missingId;
      }

      id = R.id.downloadOnMobileDataText;
      TextView downloadOnMobileDataText = ViewBindings.findChildViewById(rootView, id);
      if (downloadOnMobileDataText == null) {
        break missingId;
      }

      id = R.id.newspaperSettingsDivider;
      View newspaperSettingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (newspaperSettingsDivider == null) {
        break missingId;
      }

      id = R.id.newspaperSettingsTitle;
      TextView newspaperSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newspaperSettingsTitle == null) {
        break missingId;
      }

      id = R.id.settingsAutoDeleteInterval;
      TextView settingsAutoDeleteInterval = ViewBindings.findChildViewById(rootView, id);
      if (settingsAutoDeleteInterval == null) {
        break missingId;
      }

      id = R.id.settingsAutoDeleteSpinner;
      SpinnerView settingsAutoDeleteSpinner = ViewBindings.findChildViewById(rootView, id);
      if (settingsAutoDeleteSpinner == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null, which is what makes every @NonNull
      // field hold.
      return new IncludeNewspaperSettingsBinding((CardView) rootView, downloadOnMobileDataSwitch,
          downloadOnMobileDataText, newspaperSettingsDivider, newspaperSettingsTitle,
          settingsAutoDeleteInterval, settingsAutoDeleteSpinner);
    }
    // getResourceName turns the int id into a full package:type/entry name, so the message reads
    // as a resource name, not a number. The exception type is NullPointerException even though
    // nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
