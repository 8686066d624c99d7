// Stand-in for com.google.android.gms.analytics.CampaignTrackingReceiver of Google Analytics v3
// (play-services-analytics-impl, not served): takes the install referrer's campaign parameters for
// the hits of every tracker made so far.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    String referrer = intent.getStringExtra("referrer");
    if (referrer == null || !"com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
      return;
    }
    for (Tracker tracker : GoogleAnalytics.getInstance(context).getTrackers()) {
      tracker.setCampaignParamsFromUrl(referrer);
    }
  }
}
