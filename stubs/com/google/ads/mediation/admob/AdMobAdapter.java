// Stand-in for com.google.ads.mediation.admob.AdMobAdapter of play-services-ads (not served here):
// only the class, which keys the network extras bundle of a request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
