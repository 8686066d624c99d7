/*
 * Lists the navigation drawer entries and can save one of them by name in an Android Bundle, so
 * fromBundle can restore the selection later.
 */
package nl.peldalio.navdrawer;

import android.os.Bundle;

public enum TGDrawerMenuItemType {
    PROFILE,
    NIEUWS,
    MIJN_NIEUWS,
    MIJN_LEESLIJST,
    ABONNEE_WORDEN,
    ANDERE_MERKEN,
    KIJK_OOK_OP,
    DEALS,
    SERVICE,
    ABOUT,
    SETTINGS,
    NEWSSTAND;


    public void store(Bundle outState) {
        outState.putString(TGDrawerMenuItemType.class.getSimpleName(), name());
    }

    public static TGDrawerMenuItemType fromBundle(Bundle bundle) {
        String combinedName = bundle.getString(TGDrawerMenuItemType.class.getSimpleName());
        if (combinedName == null) {
            return null;
        }

        // Matches by name, so store(DEALS) writes "DEALS" under the key "TGDrawerMenuItemType" and
        // this loop returns DEALS. A missing key or an unknown name gives null instead of the
        // exception valueOf would throw.
        TGDrawerMenuItemType[] values = TGDrawerMenuItemType.values();
        for (TGDrawerMenuItemType item : values) {
            if (combinedName.equals(item.name())) {
                return item;
            }
        }


        return null;
    }
}
