/*
 * Permissions an onboarding page can target, each paired with its Android permission string where
 * there is one.
 */
package nl.peldalio.onboarding_new.model;

import androidx.annotation.Nullable;

public enum TGPermissionType {

    LOCATION("android.permission.ACCESS_FINE_LOCATION"),
    /**
     * NOTIFICATIONS has no permission string, so getPermission returns null for it and callers
     * must handle that.
     */
    NOTIFICATIONS(null);

    String permission;

    TGPermissionType(@Nullable String permission) {
        this.permission = permission;
    }

    @Nullable
    public String getPermission() {
        return permission;
    }
}
