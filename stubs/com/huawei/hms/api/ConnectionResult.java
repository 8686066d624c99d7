// Stand-in for com.huawei.hms.api.ConnectionResult of Huawei Mobile Services (only on Huawei's own
// repository): the result codes the app compares against.
package com.huawei.hms.api;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
