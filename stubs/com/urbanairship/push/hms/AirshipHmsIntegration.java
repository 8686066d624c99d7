// Stand-in for com.urbanairship.push.hms.AirshipHmsIntegration of the Airship HMS module (not served
// by Maven Central/Google Maven): the stand-in Airship shows no notifications, so a message or token
// is only accepted.
package com.urbanairship.push.hms;

import android.content.Context;
import com.huawei.hms.push.RemoteMessage;

public class AirshipHmsIntegration {

    public static void processMessageSync(Context context, RemoteMessage message) {
    }

    public static void processNewToken(Context context, String token) {
    }
}
