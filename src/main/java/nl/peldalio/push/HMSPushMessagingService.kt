/*
 * Receives Huawei push messages and token refreshes and, after the base service handles each,
 * hands it to Airship's HMS integration so Airship can process it.
 */
package nl.peldalio.push

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.urbanairship.push.hms.AirshipHmsIntegration

class HMSPushMessagingService : HmsMessageService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        AirshipHmsIntegration.processMessageSync(applicationContext, remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AirshipHmsIntegration.processNewToken(applicationContext, token)
    }
}
