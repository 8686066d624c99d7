// Stand-in for com.huawei.hms.api.HuaweiApiAvailability of Huawei Mobile Services (HMS Core, only on
// Huawei's own repository): this build runs without HMS, so the services are reported missing.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    /**
     * Always SERVICE_MISSING; the SDK checks for installed HMS Core.
     */
    public int isHuaweiMobileServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
