// Stand-in for com.urbanairship.push.PushManager of the Airship push SDK (not served by Maven Central/Google Maven).
package com.urbanairship.push;

public class PushManager {


    public void setUserNotificationsEnabled(boolean enabled) {
    }
}
