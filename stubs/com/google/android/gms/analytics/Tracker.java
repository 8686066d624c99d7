// Stand-in for Google Analytics v3 (play-services-analytics-impl, not served): keeps the hits it
// is given instead of sending them. Values set on the tracker (set, setScreenName, campaign
// parameters) go into every later hit, as in the SDK.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import android.net.Uri;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
  private final String trackingId;
  private final List<Map<String, String>> hits = new ArrayList<>();
  private final Map<String, String> values = new HashMap<>();

  Tracker(String trackingId) {
    this.trackingId = trackingId;
  }

  /**
   * No tracking id or client id is added to the hit, as the SDK adds to what it sends.
   */
  public void send(Map<String, String> params) {
    synchronized (hits) {
      Map<String, String> hit = new HashMap<>(values);
      hit.putAll(params);
      hits.add(hit);
    }
  }

  public void set(String key, String value) {
    synchronized (hits) {
      if (value == null) {
        values.remove(key);
      } else {
        values.put(key, value);
      }
    }
  }

  public String get(String key) {
    synchronized (hits) {
      return values.get(key);
    }
  }

  public void setScreenName(String screenName) {
    set("&cd", screenName);
  }

  /** Takes the utm campaign parameters of a deep link (or referrer) url for the next hits. */
  public void setCampaignParamsFromUrl(String url) {
    if (url == null) {
      return;
    }
    Uri uri = Uri.parse(url.contains("://") ? url : "http://referrer/?" + url);
    String[][] names = {{"utm_campaign", "&cn"}, {"utm_source", "&cs"}, {"utm_medium", "&cm"},
        {"utm_term", "&ck"}, {"utm_content", "&cc"}};
    for (String[] name : names) {
      String value = uri.getQueryParameter(name[0]);
      if (value != null) {
        set(name[1], value);
      }
    }
  }

  /**
   * Ignored here; in the SDK this turns on collecting the advertising id for hits.
   */
  public void enableAdvertisingIdCollection(boolean enabled) {
  }

  public List<Map<String, String>> getSentHits() {
    synchronized (hits) {
      return Collections.unmodifiableList(new ArrayList<>(hits));
    }
  }
}
