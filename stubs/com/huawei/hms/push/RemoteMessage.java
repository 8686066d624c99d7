// Stand-in for com.huawei.hms.push.RemoteMessage of HMS Push (only on Huawei's own repository): a
// push message, handed on to Airship as it is.
package com.huawei.hms.push;

/**
 * Has no getters, unlike the HMS class, which carries the message data.
 */
public class RemoteMessage {
}
