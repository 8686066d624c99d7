/*
 * Watches activity starts and, when the splash activity starts, passes its launch URI to the
 * Google Analytics tracker adapter and, until a read has succeeded, looks up the Play install
 * referrer. The lookup runs on a background executor: it connects the InstallReferrerClient,
 * fetches the referrer, feeds it to CampaignTrackingReceiver through runOnUiThread, then sets a
 * flag in the splash activity's preferences so later starts skip it.
 */
package nl.peldalio

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.analytics.CampaignTrackingReceiver
import nl.peldalio.analytics.GoogleAnalyticsTrackerAdapter
import nl.peldalio.analytics.TMGAnalytics
import nl.peldalio.extensions.runOnUiThread
import nl.peldalio.splash.TGSplashActivity
import nl.peldalio.utils.TGActivityLifecycleCallbacksEmptyListener
import timber.log.Timber
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class TGReferrerActivityLifecycleCallbacks : TGActivityLifecycleCallbacksEmptyListener() {

    /**
     * One worker thread, so calls to startConnection from repeated splash starts run one at a time
     * on the same thread.
     */
    private val executor: Executor = Executors.newSingleThreadExecutor()

    override fun onActivityStarted(activity: Activity) {
        // Only act once the splash activity is started.
        if (activity !is TGSplashActivity) {
            return
        }
        // Set deeplink url to GA tracker.
        if (activity.intent.data != null) {
            (TMGAnalytics.getTrackerByType(TMGAnalytics.Tracker.GA) as? GoogleAnalyticsTrackerAdapter)?.apply {
                setDeepLinkUrl(activity.intent.data.toString())
            }
        }
        // Activity.getPreferences scopes this flag to the splash activity's own preference file.
        // It defaults to false and is set only after a successful read, so after a failed or
        // non-OK setup the next splash start tries again.
        if (!activity.getPreferences(Context.MODE_PRIVATE).getBoolean("checkedInstallReferrer", false)) {
            val referrerClient = InstallReferrerClient.newBuilder(activity).build()
            executor.execute {
                getInstallReferrerFromClient(
                    activity = activity,
                    referrerClient = referrerClient
                )
            }
        }
    }

    fun getInstallReferrerFromClient(activity: Activity, referrerClient: InstallReferrerClient) {
        referrerClient.startConnection(object : InstallReferrerStateListener {

            // commit writes the flag synchronously, so it is stored before endConnection runs; the
            // lint suppression covers using commit instead of apply.
            @SuppressLint("ApplySharedPref")
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // Connection established.
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    val response = try {
                        referrerClient.installReferrer
                    } catch (remoteException: RemoteException) {
                        Timber.e(remoteException)
                        return
                    }
                    val referrerUrl = response.installReferrer
                    sendReferrerToReceiver(activity.applicationContext, referrerUrl)
                    activity
                        .getPreferences(Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("checkedInstallReferrer", true)
                        .commit()
                    referrerClient.endConnection()
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }

    fun sendReferrerToReceiver(context: Context, referrerUrl: String) {
        runOnUiThread {
            // Hand the referrer to the analytics campaign receiver.
            val receiver = CampaignTrackingReceiver()

            // The intent carries the install-referrer action and the URL under the "referrer"
            // extra, and onReceive is called directly, so no system broadcast is sent.
            val intent = Intent("com.android.vending.INSTALL_REFERRER")
            intent.putExtra("referrer", referrerUrl)
            receiver.onReceive(context, intent)
        }
    }
}
