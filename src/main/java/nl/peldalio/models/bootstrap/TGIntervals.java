package nl.peldalio.models.bootstrap;

import android.content.res.Resources;

import com.squareup.moshi.Json;

import nl.peldalio.R;

public class TGIntervals
{
	/**
	 * This threshold has no resource fallback; it stays 0 when the key is missing.
	 */
	@Json(name = "attention_time_threshold_ms")
	private int attentionTimeThresholdMs = 0;
	@Json(name = "refresh_token")
	private int refresh_token_seconds = 0;
	@Json(name = "refresh_app")
	private int refresh_app_after_being_in_background_seconds = 0;
	@Json(name = "restart_app")
	private int restart_app_after_being_in_background_seconds = 0;

	public int getAttentionTimeThreshold()
	{
		return attentionTimeThresholdMs;
	}

	/**
	 * Gets the amount of seconds to refresh the app content after coming back from the background
	 *
	 * @param resources Resources
	 *
	 * @return amount of seconds to refresh the app content
	 */
	public int getRefreshAppSeconds(final Resources resources)
	{
		// Zero or negative, including a missing key, falls back to the resource default. For
		// example 0 uses the resource value, and 300 is returned as 300.
		return (refresh_app_after_being_in_background_seconds <= 0) ? resources.getInteger(R.integer.refresh_app_after_coming_back_from_background_in_seconds) : refresh_app_after_being_in_background_seconds;
	}

	public int getRefreshTokenSeconds(final Resources resources)
	{
		// Same fallback rule as getRefreshAppSeconds, using the token interval resource.
		return (refresh_token_seconds <= 0) ? resources.getInteger(R.integer.refresh_token_interval_in_seconds) : refresh_token_seconds;
	}

	/**
	 * Gets the amount of seconds to restart the app after coming back from the background
	 *
	 * @param resources Resources
	 *
	 * @return amount of seconds to restart the app
	 */
	public int getRestartAppSeconds(final Resources resources)
	{
		return (restart_app_after_being_in_background_seconds <= 0) ? resources.getInteger(R.integer.restart_app_after_coming_back_from_background_in_seconds) : restart_app_after_being_in_background_seconds;
	}
}
