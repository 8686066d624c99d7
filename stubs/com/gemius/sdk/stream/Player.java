// Stand-in for the Gemius stream SDK (com.gemius.sdk.stream, not served): logs the programs and ads
// announced to it and each event instead of sending hits to Gemius.
package com.gemius.sdk.stream;

import android.content.Context;
import android.util.Log;

public class Player {

  public enum EventType { PLAY, PAUSE, STOP, CLOSE, BUFFER, BREAK, SEEK, COMPLETE, SKIP, NEXT, PREV }

  private static final String TAG = "GemiusStream";

  private final String playerId;

  /**
   * Only playerId is kept; host, script identifier and context go unused because no hits are sent.
   */
  public Player(String playerId, String hitCollectorHost, String scriptIdentifier, Context context) {
    this.playerId = playerId;
  }

  public void newProgram(String programId, ProgramData programData) {
    Log.d(TAG, playerId + " program " + programId + " " + programData.getName());
  }

  public void newAd(String adId, AdData adData) {
    Log.d(TAG, playerId + " ad " + adId + " " + adData.getName());
  }

  public void programEvent(String programId, int offset, EventType eventType, EventProgramData data) {
    Log.d(TAG, playerId + " program event " + programId + " " + eventType + " @" + offset);
  }

  public void adEvent(String programId, String adId, int offset, EventType eventType, EventAdData data) {
    Log.d(TAG, playerId + " ad event " + programId + "/" + adId + " " + eventType + " @" + offset);
  }
}
