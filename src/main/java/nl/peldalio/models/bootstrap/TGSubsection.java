/*
 * Section entry from the bootstrap JSON: a name, a path, an optional URL and a template. Two
 * entries count as equal when their paths are equal, and hashCode uses the path too. That keeps
 * entries with the same path but a different name or URL as one key in hash-based collections.
 */
package nl.peldalio.models.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

/**
 * Model for a single section element in the bootstrap data
 */
public class TGSubsection implements Parcelable
{
	@Json(name = "name")
	private final String name;
	@Json(name = "path")
	private final String path;
	@Json(name = "url")
	private final String url;
	@Json(name = "template")
	private final TGTemplate template;

	/**
	 * The fields are final, so this no-argument form must still assign each of them. TGSection's
	 * protected no-argument constructor relies on it.
	 */
	TGSubsection()
	{
		name = null;
		path = null;
		url = null;
		template = null;
	}

	public TGSubsection(String name, String path, String url, TGTemplate template)
	{
		this.name = name;
		this.path = path;
		this.url = url;
		this.template = template;
	}

	@Override
	public boolean equals(@Nullable final Object obj)
	{
		if (!(obj instanceof TGSubsection))
		{
			return false;
		}

		final TGSubsection section = (TGSubsection) obj;
		// Only the path is compared. The name, URL and template play no part in equality.
		return section.path.equals(path);
	}

	public String getName()
	{
		return name;
	}

	public String getPath()
	{
		return path;
	}

	public TGTemplate getTemplate()
	{
		return template;
	}

	public String getTrackingPath()
	{
		// The tracking path is simply the section path.
		return getPath();
	}

	@Nullable
	public String getUrl()
	{
		return url;
	}

	@Override
	public int hashCode()
	{
		// This matches equals, because both methods depend only on path.
		return path.hashCode();
	}

	public static final Parcelable.Creator<TGSubsection> CREATOR = new Parcelable.Creator<TGSubsection>()
	{
		public TGSubsection createFromParcel(Parcel in)
		{
			return new TGSubsection(in);
		}

		public TGSubsection[] newArray(int size)
		{
			return new TGSubsection[size];
		}
	};

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel parcel, int params)
	{
		parcel.writeString(this.name);
		parcel.writeString(this.path);
		parcel.writeString(this.url);
		// The Parcel order is name, path, url, template. The Parcel constructor reads fields back
		// in exactly this order, and TGSection appends its own list after them.
		parcel.writeSerializable(this.template);
	}

	protected TGSubsection(Parcel in)
	{
		this.name = in.readString();
		this.path = in.readString();
		this.url = in.readString();
		this.template = (TGTemplate) in.readSerializable();
	}
}
