/*
 * Binds the notification-settings card: a close button, a list of push options, an info text and a
 * title under a CardView root. The inflate methods build the card and pass it to bind. bind
 * resolves the four children in order and throws with the name of the first missing id. A returned
 * binding always has every field set, and the list inside it can be given its own adapter for the
 * individual setting rows.
 */
package nl.velmevo.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.velmevo.coreui.R;

public final class LayoutNotificationsSettingsBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final RecyclerView pushNotificationList;

    @NonNull
    public final TextView pushSettingsInfo;

    @NonNull
    public final TextView title;

    /**
     * Takes resolved views without checking them; bind is the path that guarantees they are
     * present and non-null.
     */
    public LayoutNotificationsSettingsBinding(@NonNull CardView rootView,
            @NonNull ImageButton closeButton, @NonNull RecyclerView pushNotificationList,
            @NonNull TextView pushSettingsInfo, @NonNull TextView title) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.pushNotificationList = pushNotificationList;
        this.pushSettingsInfo = pushSettingsInfo;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the card's root gets only the layout params that the layout itself
        // defines.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the card itself rather than parent; when attachToParent is true, parent must not
        // be null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_notifications_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNotificationsSettingsBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup, so the exception names the view that broke the
        // sequence.
        int id;
        missingId: {
            // Lookup order is close button, list, info text, title; if several are missing, only
            // the earliest in this order is reported.
            id = R.id.closeButton;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.push_notification_list;
            RecyclerView pushNotificationList = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationList == null) {
                break missingId;
            }

            id = R.id.push_settings_info;
            TextView pushSettingsInfo = ViewBindings.findChildViewById(rootView, id);
            if (pushSettingsInfo == null) {
                break missingId;
            }

            // This lookup starts from the card root, so the view that matches this id is the one
            // found inside this card.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The outermost view must be a CardView for this cast to succeed.
            return new LayoutNotificationsSettingsBinding((CardView) rootView, closeButton,
                    pushNotificationList, pushSettingsInfo, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
