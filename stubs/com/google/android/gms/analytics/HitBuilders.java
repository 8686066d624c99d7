// Stand-in for Google Analytics v3 (play-services-analytics-impl, not served): builds event and
// screen view hits with the v3 parameter names.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Only event and screen view builders with these setters exist; the SDK's builders also carry
 * products, promotions and campaign parameters.
 */
public class HitBuilders {

  public static class EventBuilder {
    private final Map<String, String> params = new HashMap<>();

    public EventBuilder() {
      params.put("&t", "event");
    }

    public EventBuilder setCategory(String category) {
      params.put("&ec", category);
      return this;
    }

    public EventBuilder setAction(String action) {
      params.put("&ea", action);
      return this;
    }

    public EventBuilder setLabel(String label) {
      params.put("&el", label);
      return this;
    }

    public EventBuilder setValue(long value) {
      params.put("&ev", Long.toString(value));
      return this;
    }

    public EventBuilder setCustomDimension(int index, String dimension) {
      params.put("&cd" + index, dimension);
      return this;
    }

    public EventBuilder setCustomMetric(int index, float metric) {
      params.put("&cm" + index, Float.toString(metric));
      return this;
    }

    public Map<String, String> build() {
      return new HashMap<>(params);
    }
  }

  public static class ScreenViewBuilder {
    private final Map<String, String> params = new HashMap<>();

    public ScreenViewBuilder() {
      params.put("&t", "screenview");
    }

    public ScreenViewBuilder setCustomDimension(int index, String dimension) {
      params.put("&cd" + index, dimension);
      return this;
    }

    public ScreenViewBuilder setCustomMetric(int index, float metric) {
      params.put("&cm" + index, Float.toString(metric));
      return this;
    }

    public Map<String, String> build() {
      return new HashMap<>(params);
    }
  }
}
