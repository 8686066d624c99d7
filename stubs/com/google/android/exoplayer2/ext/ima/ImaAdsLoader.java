// Stand-in for ExoPlayer's IMA extension (com.google.android.exoplayer:extension-ima, not served):
// an AdsLoader that requests no ads and reports an ad playback state without ad groups, so content
// plays; the IMA listeners are kept for the caller.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import androidx.annotation.Nullable;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;
import java.io.IOException;

public final class ImaAdsLoader implements AdsLoader {

  public static final class Builder {
    private final Context context;
    @Nullable private AdEvent.AdEventListener adEventListener;
    @Nullable private AdErrorEvent.AdErrorListener adErrorListener;

    public Builder(Context context) {
      this.context = context.getApplicationContext();
    }

    public Builder setAdEventListener(AdEvent.AdEventListener adEventListener) {
      this.adEventListener = adEventListener;
      return this;
    }

    public Builder setAdErrorListener(AdErrorEvent.AdErrorListener adErrorListener) {
      this.adErrorListener = adErrorListener;
      return this;
    }

    public ImaAdsLoader build() {
      return new ImaAdsLoader(context, adEventListener, adErrorListener);
    }
  }

  private final Context context;
  @Nullable private final AdEvent.AdEventListener adEventListener;
  @Nullable private final AdErrorEvent.AdErrorListener adErrorListener;

  private ImaAdsLoader(Context context, @Nullable AdEvent.AdEventListener adEventListener,
      @Nullable AdErrorEvent.AdErrorListener adErrorListener) {
    this.context = context;
    this.adEventListener = adEventListener;
    this.adErrorListener = adErrorListener;
  }

  @Override
  public void setPlayer(@Nullable Player player) {}

  @Override
  public void release() {}

  @Override
  public void setSupportedContentTypes(int... contentTypes) {}

  /**
   * adTagDataSpec and adViewProvider are ignored and no ad tag is requested, unlike the IMA
   * extension, which loads ads from that tag.
   */
  @Override
  public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId,
      AdViewProvider adViewProvider, EventListener eventListener) {
    eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
  }

  @Override
  public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {}

  @Override
  public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {}

  @Override
  public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup,
      IOException exception) {}
}
