// Stand-in for com.outbrain.OBSDK.Outbrain of the Outbrain SDK (not served here): registration with
// the partner key, kept for the widgets.
package com.outbrain.OBSDK;

import android.content.Context;

public class Outbrain {
    private static String sPartnerKey;

    public static void register(Context context, String partnerKey) {
        sPartnerKey = partnerKey;
    }
}
