// Stand-in for the Gemius stream SDK (com.gemius.sdk.stream, not served): program description.
package com.gemius.sdk.stream;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProgramData {
  public enum ProgramType { AUDIO, VIDEO }

  private String name;
  private Integer duration;
  private ProgramType programType;
  private Integer transmissionType;
  private String transmissionChannel;
  private String transmissionStartTime;
  private String programThematicCategory;
  private String series;
  private String programSeason;
  private String programPartialName;
  private String programProducer;
  private String typology;
  private String externalPremiereDate;
  private String quality;
  private String resolution;
  private final Map<String, String> customParameters = new LinkedHashMap<>();

  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  public Integer getDuration() { return duration; }
  public void setDuration(Integer duration) { this.duration = duration; }
  public ProgramType getProgramType() { return programType; }
  public void setProgramType(ProgramType programType) { this.programType = programType; }
  public Integer getTransmissionType() { return transmissionType; }
  public void setTransmissionType(Integer transmissionType) { this.transmissionType = transmissionType; }
  public String getTransmissionChannel() { return transmissionChannel; }
  public void setTransmissionChannel(String value) { this.transmissionChannel = value; }
  public String getTransmissionStartTime() { return transmissionStartTime; }
  public void setTransmissionStartTime(String value) { this.transmissionStartTime = value; }
  public String getProgramThematicCategory() { return programThematicCategory; }
  public void setProgramThematicCategory(String value) { this.programThematicCategory = value; }
  public String getSeries() { return series; }
  public void setSeries(String value) { this.series = value; }
  public String getProgramSeason() { return programSeason; }
  public void setProgramSeason(String value) { this.programSeason = value; }
  public String getProgramPartialName() { return programPartialName; }
  public void setProgramPartialName(String value) { this.programPartialName = value; }
  public String getProgramProducer() { return programProducer; }
  public void setProgramProducer(String value) { this.programProducer = value; }
  public String getTypology() { return typology; }
  public void setTypology(String value) { this.typology = value; }
  public String getExternalPremiereDate() { return externalPremiereDate; }
  public void setExternalPremiereDate(String value) { this.externalPremiereDate = value; }
  public String getQuality() { return quality; }
  public void setQuality(String value) { this.quality = value; }
  public String getResolution() { return resolution; }
  public void setResolution(String value) { this.resolution = value; }
  public void addCustomParameter(String key, String value) { customParameters.put(key, value); }
  public Map<String, String> getCustomParameters() { return customParameters; }
}
