// Stand-in for com.huawei.hms.push.RemoteMessage of HMS Push (only on Huawei's own repository): a
// push message with its data payload.
package com.huawei.hms.push;

import java.util.Collections;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> mData;

    public RemoteMessage(Map<String, String> data) {
        mData = data;
    }

    public Map<String, String> getDataOfMap() {
        return mData == null ? Collections.<String, String>emptyMap() : mData;
    }
}
