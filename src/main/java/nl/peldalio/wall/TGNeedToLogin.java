/*
 * Reasons a login wall is shown. They travel in a Bundle as the constant's name, stored under the
 * enum's simple class name.
 */
package nl.peldalio.wall;

import android.os.Bundle;

public enum TGNeedToLogin {
    SAVE_ARTICLE,
    FOLLOW_TAG;

    /**
     * Creates a new Bundle when given null, and returns the bundle so callers can chain.
     */
    public Bundle addToBundle(Bundle b) {
        if (b == null) {
            b = new Bundle();
        }
        b.putString(TGNeedToLogin.class.getSimpleName(), this.name());
        return b;
    }

    /**
     * Returns null when the key is missing or holds an unknown name. The bundle itself must not be
     * null.
     */
    public static TGNeedToLogin fromBundle(Bundle bundle) {
        String logintype = bundle.getString(TGNeedToLogin.class.getSimpleName());
        for (TGNeedToLogin value : TGNeedToLogin.values()) {
            if(value.name().equals(logintype)){
                return value;
            }
        }
        return null;
    }
}
