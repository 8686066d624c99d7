/*
 * Asks for a runtime permission through an explanatory dialog and records, per permission name in
 * a private preferences file, that the dialog was shown. requestPermission returns true only when
 * the permission is already granted. Otherwise it may show the dialog, whose OK button starts the
 * system request for fine location with LOCATION_PERMISSION_REQUEST_ID, and it returns false so
 * the caller waits for the permission result.
 */
package nl.peldalio.managers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import nl.peldalio.R;

public class TGPermissionManager {

    private final SharedPreferences preferences;

    /**
     * Request code passed to requestPermissions; the activity's permission-result callback
     * receives this same value.
     */
    public static final int LOCATION_PERMISSION_REQUEST_ID = 15;

    public TGPermissionManager(Context context) {
        // The file holds one flag per permission name.
        this.preferences = context.getSharedPreferences("TGPermissionManager_permissionPrefs", Context.MODE_PRIVATE);
    }

    private void showPermissionDialog(Activity activity, String permission) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.location_permission_title))
                .setMessage(activity.getString(R.string.location_permission_message))
                .setCancelable(false)
                .setPositiveButton(activity.getString(android.R.string.ok),
                        (dialog, which) -> ActivityCompat.requestPermissions(activity,
                                new String[]{"android.permission.ACCESS_FINE_LOCATION"}, LOCATION_PERMISSION_REQUEST_ID))
                .create()
                .show();
        // The flag is written as soon as the dialog is shown, before the user taps OK.
        preferences.edit().putBoolean(permission, true).apply();
    }

    public boolean didRequestPermission(String permission) {
        return preferences.getBoolean(permission, false);
    }

    public boolean requestPermission(Activity activity, String permission) {
        boolean isPermissionGranted = ContextCompat.checkSelfPermission(activity,
                permission) == PackageManager.PERMISSION_GRANTED;
        // All three values are read before the granted check, so both preference and rationale
        // queries run even when the permission is already held.
        boolean alreadyRequestedPermission = preferences.getBoolean(permission, false);
        boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        if (isPermissionGranted) {
            return true;
        }
        // The dialog appears on the first request for a permission, and later only when the system
        // says a rationale should be shown; for example, after a denial with don't ask again the
        // rationale is false and nothing is shown.
        if (!alreadyRequestedPermission) {
            showPermissionDialog(activity, permission);
        } else if (shouldShowRequestPermissionRationale){
            showPermissionDialog(activity, permission);
        }
        return false;
    }
}
