// Stand-in for the Gemius stream SDK (com.gemius.sdk.stream, not served): data of an ad event.
package com.gemius.sdk.stream;

public class EventAdData {

  /**
   * These setters drop their values, while Gemius's keep them.
   */
  public void setAutoPlay(Boolean autoPlay) {}
  public void setAdPosition(Integer adPosition) {}
  public void setBreakSize(Integer breakSize) {}
  public void setResolution(String resolution) {}
}
