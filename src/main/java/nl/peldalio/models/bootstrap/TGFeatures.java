/*
 * Feature switches that the app consults, one boolean per feature with a matching getter. The
 * class has no constructor or setters, so every flag stays at the Java default of false unless the
 * field is assigned directly, for example by a reflective JSON reader.
 */
package nl.peldalio.models.bootstrap;

public class TGFeatures
{
	private boolean acceptance;
	private boolean advertisementID;
	private boolean apolloGet;
	private boolean attentionTime;
	private boolean comScore;
	private boolean dataApi;
	private boolean feedback;
	private boolean googleAnalytics;
	private boolean nightMode;
	private boolean noCookies;
	private boolean notifications;
	private boolean onboarding;
	private boolean paywall;
	private boolean readSpeaker;
	private boolean sponsoredVideos;

	public boolean isAcceptance()
	{
		return acceptance;
	}

	public boolean isAdvertisementIDEnabled()
	{
		return advertisementID;
	}

	/**
	 * The getter name differs from the field: this returns googleAnalytics.
	 */
	public boolean isAnalyticsEnabled()
	{
		return googleAnalytics;
	}

	public boolean isApolloGetEnabled()
	{
		return apolloGet;
	}

	public boolean isAttentionTimeEnabled()
	{
		return attentionTime;
	}

	public boolean isComScoreEnabled()
	{
		return comScore;
	}

	public boolean isDataApiEnabled()
	{
		return dataApi;
	}

	/**
	 * This returns the field named feedback.
	 */
	public boolean isFeedbackWidgetEnabled()
	{
		return feedback;
	}

	public boolean isNightMode()
	{
		return nightMode;
	}

	public boolean isNoCookiesEnabled()
	{
		return noCookies;
	}

	public boolean isNotificationsEnabled()
	{
		return notifications;
	}

	public boolean isOnboardingEnabled()
	{
		return onboarding;
	}

	public boolean isPaywallEnabled()
	{
		return paywall;
	}

	public boolean isReadSpeakerEnabled()
	{
		return readSpeaker;
	}

	public boolean isSponsoredVideosEnabled()
	{
		return sponsoredVideos;
	}
}
