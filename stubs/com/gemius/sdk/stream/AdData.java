// Stand-in for the Gemius stream SDK (com.gemius.sdk.stream, not served): ad description.
package com.gemius.sdk.stream;

public class AdData {
  public enum AdType { BREAK, PROMO, SPONSOR }

  private String name;
  private Integer duration;
  private AdType adType;
  private String campaignClassification;
  private Integer adFormat;
  private String quality;
  private String resolution;

  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  public Integer getDuration() { return duration; }
  public void setDuration(Integer duration) { this.duration = duration; }
  public AdType getAdType() { return adType; }
  public void setAdType(AdType adType) { this.adType = adType; }
  public String getCampaignClassification() { return campaignClassification; }
  public void setCampaignClassification(String campaignClassification) { this.campaignClassification = campaignClassification; }
  public Integer getAdFormat() { return adFormat; }
  public void setAdFormat(Integer adFormat) { this.adFormat = adFormat; }
  public String getQuality() { return quality; }
  public void setQuality(String quality) { this.quality = quality; }
  public String getResolution() { return resolution; }
  public void setResolution(String resolution) { this.resolution = resolution; }
}
