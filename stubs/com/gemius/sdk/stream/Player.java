// Stand-in for the Gemius stream SDK (com.gemius.sdk.stream, not served): keeps the programs and ads
// announced to it and logs each event instead of sending hits to Gemius.
package com.gemius.sdk.stream;

import android.content.Context;
import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;

public class Player {

  public enum EventType { PLAY, PAUSE, STOP, CLOSE, BUFFER, BREAK, SEEK, COMPLETE, SKIP, NEXT, PREV }

  private static final String TAG = "GemiusStream";

  private final String playerId;
  private final String hitCollectorHost;
  private final String scriptIdentifier;
  private final Map<String, ProgramData> programs = new LinkedHashMap<>();
  private final Map<String, AdData> ads = new LinkedHashMap<>();

  public Player(String playerId, String hitCollectorHost, String scriptIdentifier, Context context) {
    this.playerId = playerId;
    this.hitCollectorHost = hitCollectorHost;
    this.scriptIdentifier = scriptIdentifier;
  }

  public void newProgram(String programId, ProgramData programData) {
    programs.put(programId, programData);
    Log.d(TAG, playerId + " program " + programId + " " + programData.getName());
  }

  public void newAd(String adId, AdData adData) {
    ads.put(adId, adData);
    Log.d(TAG, playerId + " ad " + adId + " " + adData.getName());
  }

  public void programEvent(String programId, int offset, EventType eventType, EventProgramData data) {
    Log.d(TAG, playerId + " program event " + programId + " " + eventType + " @" + offset);
  }

  public void adEvent(String programId, String adId, int offset, EventType eventType, EventAdData data) {
    Log.d(TAG, playerId + " ad event " + programId + "/" + adId + " " + eventType + " @" + offset);
  }

  public ProgramData getProgram(String programId) {
    return programs.get(programId);
  }

  public AdData getAd(String adId) {
    return ads.get(adId);
  }

  public String getScriptIdentifier() {
    return scriptIdentifier;
  }

  public String getHitCollectorHost() {
    return hitCollectorHost;
  }
}
