// Stand-in for Google Analytics v3 (play-services-analytics-impl, not served): keeps the hits it
// is given instead of sending them.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Tracker {
  private final String trackingId;
  private final List<Map<String, String>> hits = new ArrayList<>();

  Tracker(String trackingId) {
    this.trackingId = trackingId;
  }

  public void send(Map<String, String> params) {
    synchronized (hits) {
      hits.add(params);
    }
  }

  public List<Map<String, String>> getSentHits() {
    synchronized (hits) {
      return Collections.unmodifiableList(new ArrayList<>(hits));
    }
  }

  public String getTrackingId() {
    return trackingId;
  }
}
