// Stand-in for the Gemius stream SDK (com.gemius.sdk.stream, not served): data of a program event.
package com.gemius.sdk.stream;

public class EventProgramData {
  private Boolean autoPlay;
  private Integer partID;
  private String resolution;
  private Integer volume;

  public Boolean getAutoPlay() { return autoPlay; }
  public void setAutoPlay(Boolean autoPlay) { this.autoPlay = autoPlay; }
  public Integer getPartID() { return partID; }
  public void setPartID(Integer partID) { this.partID = partID; }
  public String getResolution() { return resolution; }
  public void setResolution(String resolution) { this.resolution = resolution; }
  public Integer getVolume() { return volume; }
  public void setVolume(Integer volume) { this.volume = volume; }
}
