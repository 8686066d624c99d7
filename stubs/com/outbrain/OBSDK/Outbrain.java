// Stand-in for com.outbrain.OBSDK.Outbrain of the Outbrain SDK (not served here): registration with
// the partner key; nothing is sent, as no Outbrain service is reachable.
package com.outbrain.OBSDK;

import android.content.Context;

public class Outbrain {

    public static void register(Context context, String partnerKey) {
    }
}
