// Stand-in for the Gemius stream SDK (com.gemius.sdk.stream, not served): data of an ad event.
package com.gemius.sdk.stream;

public class EventAdData {
  private Boolean autoPlay;
  private Integer adPosition;
  private Integer breakSize;
  private String resolution;

  public void setAutoPlay(Boolean autoPlay) { this.autoPlay = autoPlay; }
  public void setAdPosition(Integer adPosition) { this.adPosition = adPosition; }
  public void setBreakSize(Integer breakSize) { this.breakSize = breakSize; }
  public void setResolution(String resolution) { this.resolution = resolution; }
}
