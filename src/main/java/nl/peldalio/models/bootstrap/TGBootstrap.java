package nl.peldalio.models.bootstrap;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for the bootstrap endpoint data
 */
public class TGBootstrap
{
	/**
	 * Null when the payload has no settings object.
	 */
	@Json(name = "settings")
	private TGSettings settings;
	/**
	 * Defaults to an empty list when the payload has no sections key.
	 */
	@Json(name = "sections")
	private List<TGSection> sections = new ArrayList<>();
	@Json(name = "type")
	private String type;
	/**
	 * Boxed, so it stays null when the payload has no version.
	 */
	@Json(name = "version")
	private Integer version;

	/**
	 * Returns a list of Section objects representing the sections
	 *
	 * @return sections the sections
	 */
	public List<TGSection> getSections()
	{
		return sections;
	}

	/**
	 * Returns the Settings object containing all relevant settings
	 *
	 * @return Settings the settings
	 */
	public TGSettings getSettings()
	{
		return settings;
	}

	/**
	 * Returns the type of the Bootstrap object
	 *
	 * @return type the type
	 */
	public String getType()
	{
		return type;
	}

	/**
	 * Returns the version of the Bootstrap object
	 *
	 * @return version the version
	 */
	public Integer getVersion()
	{
		return version;
	}

}
