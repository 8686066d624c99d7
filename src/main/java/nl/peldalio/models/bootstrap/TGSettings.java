package nl.peldalio.models.bootstrap;

import com.squareup.moshi.Json;

/**
 * Model for the Settings item in the bootstrap endpoint data
 */
public class TGSettings
{
	@Json(name = "paywall")
	private TGPaywall mPaywall;
	@Json(name = "notifications")
	private TGNotifications mNotifications;
	@Json(name = "intervals")
	private TGIntervals mIntervals;
	@Json(name = "interstitials")
	private TGInterstitials mInterstitials;
	@Json(name = "offline")
	private TGOffline mOffline;
	@Json(name = "features")
	private TGFeatures mFeatures;
	@Json(name = "urls")
	private TGUrls mUrls;
	@Json(name = "video")
	private TGVideoSettings mVideo;

	/**
	 * @return Feature settings
	 */
	public TGFeatures getFeatures()
	{
		return mFeatures;
	}

	/**
	 * Creates a default, disabled instance when the payload omits it, so this never returns null.
	 */
	public TGInterstitials getInterstitials()
	{
		if (mInterstitials == null)
		{
			mInterstitials = new TGInterstitials();
		}
		return mInterstitials;
	}

	/**
	 * @return Interval settings
	 */
	public TGIntervals getIntervals()
	{
		if (mIntervals == null)
		{
			mIntervals = new TGIntervals();
		}
		return mIntervals;
	}

	/**
	 * @return Notifications settings
	 */
	public TGNotifications getNotifications()
	{
		return mNotifications;
	}

	/**
	 * @return Offline settings
	 */
	public TGOffline getOffline()
	{
		return mOffline;
	}

	/**
	 * @return Paywall settings
	 */
	public TGPaywall getPaywall()
	{
		return mPaywall;
	}

	/**
	 * URLs
	 */
	public TGUrls getUrls()
	{
		return mUrls;
	}

	/**
	 * @return Video settings
	 */
	public TGVideoSettings getVideo()
	{
		return mVideo;
	}
}
