// Stand-in for com.huawei.hms.push.HmsMessageService of HMS Push (only on Huawei's own repository):
// the service base class with the callbacks the app overrides; without HMS nothing calls them.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
