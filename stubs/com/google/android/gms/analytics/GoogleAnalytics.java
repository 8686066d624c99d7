// Stand-in for Google Analytics v3 (play-services-analytics-impl, not served; the service is
// retired): hands out one Tracker per tracking id.
package com.google.android.gms.analytics;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GoogleAnalytics {
  private static GoogleAnalytics instance;
  private final Map<String, Tracker> trackers = new HashMap<>();

  private GoogleAnalytics() {}

  public static synchronized GoogleAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new GoogleAnalytics();
    }
    return instance;
  }

  /**
   * A repeated id gives back the same Tracker here; the SDK's newTracker makes a new one on each
   * call.
   */
  public synchronized Tracker newTracker(String trackingId) {
    Tracker tracker = trackers.get(trackingId);
    if (tracker == null) {
      tracker = new Tracker(trackingId);
      trackers.put(trackingId, tracker);
    }
    return tracker;
  }

  synchronized List<Tracker> getTrackers() {
    return new ArrayList<>(trackers.values());
  }
}
