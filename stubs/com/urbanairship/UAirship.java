// Stand-in for com.urbanairship.UAirship of the Airship push SDK (not served by Maven Central/Google Maven): the members the app
// calls. Tags and the notification switch are kept in memory; nothing is sent anywhere.
package com.urbanairship;

import android.app.Application;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

public class UAirship {

    private static UAirship sInstance;

    private final AirshipChannel mChannel = new AirshipChannel();
    private final PushManager mPushManager = new PushManager();

    public static synchronized void takeOff(Application application) {
        if (sInstance == null) {
            sInstance = new UAirship();
        }
    }

    public static synchronized boolean isFlying() {
        return sInstance != null;
    }

    public static boolean isTakingOff() {
        return false;
    }

    /** Like the SDK, shared() before takeOff is an error. */
    public static synchronized UAirship shared() {
        if (sInstance == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return sInstance;
    }

    public AirshipChannel getChannel() {
        return mChannel;
    }

    public PushManager getPushManager() {
        return mPushManager;
    }
}
