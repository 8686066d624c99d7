/*
 * Binds one row of the push-notification settings list: an icon, a name label and a switch under a
 * LinearLayout root. The inflate methods create the row and pass its root to bind. bind looks up
 * the three children in order and throws as soon as one is missing, naming that id. A returned
 * binding therefore always holds all three views.
 */
package nl.velmevo.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.coreui.R;

public final class ItemPushSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView pushSettingsItemImage;

    @NonNull
    public final TextView pushSettingsItemName;

    @NonNull
    public final SwitchCompat pushSettingsItemSwitch;

    /**
     * Takes views that are already resolved and does not check them; bind supplies them after
     * verifying each one.
     */
    public ItemPushSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView pushSettingsItemImage, @NonNull TextView pushSettingsItemName,
            @NonNull SwitchCompat pushSettingsItemSwitch) {
        this.rootView = rootView;
        this.pushSettingsItemImage = pushSettingsItemImage;
        this.pushSettingsItemName = pushSettingsItemName;
        this.pushSettingsItemSwitch = pushSettingsItemSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a row without a parent, so its width and height come only from the layout's own
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only to resolve layout params; the row is added to it only when
        // attachToParent is true, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.item_push_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPushSettingsBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the error after the labelled block names the
        // exact view that was not found.
        int id;
        missingId: {
            id = R.id.push_settings_item_image;
            ImageView pushSettingsItemImage = ViewBindings.findChildViewById(rootView, id);
            if (pushSettingsItemImage == null) {
                break missingId;
            }

            id = R.id.push_settings_item_name;
            TextView pushSettingsItemName = ViewBindings.findChildViewById(rootView, id);
            if (pushSettingsItemName == null) {
                break missingId;
            }

            id = R.id.push_settings_item_switch;
            // If the view under this id is not a SwitchCompat, the cast inside the lookup throws
            // ClassCastException instead of reaching the missing-id path.
            SwitchCompat pushSettingsItemSwitch = ViewBindings.findChildViewById(rootView, id);
            if (pushSettingsItemSwitch == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast fails after all three lookups
            // have passed.
            return new ItemPushSettingsBinding((LinearLayout) rootView, pushSettingsItemImage,
                    pushSettingsItemName, pushSettingsItemSwitch);
        }
        // getResourceName turns the numeric id into its package-qualified resource name, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
