/*
 * Top-level section that extends a subsection with a list of child subsections. It is always built
 * with no URL. Parcel round-trips write the superclass fields first and then the child list, and
 * the Parcel constructor reads them back in the same sequence.
 */
package nl.peldalio.models.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

public class TGSection extends TGSubsection implements Parcelable
{
	@Json(name = "subSections")
	private final List<TGSubsection> subsections;

	protected TGSection()
	{
		// This constructor still creates an empty list, so getSubsections never returns null when
		// the object is built this way.
		subsections = new ArrayList<>(0);
	}

	public TGSection(String name, String path, TGTemplate template)
	{
		super(name, path, null, template);
		subsections = new ArrayList<>(0);
	}

	public List<TGSubsection> getSubsections()
	{
		return subsections;
	}

	public static final Parcelable.Creator<TGSection> CREATOR = new Parcelable.Creator<TGSection>()
	{
		public TGSection createFromParcel(Parcel in)
		{
			return new TGSection(in);
		}

		public TGSection[] newArray(int size)
		{
			return new TGSection[size];
		}
	};

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel parcel, int params)
	{
		super.writeToParcel(parcel, params);
		// Children are written as a typed list and rebuilt with TGSubsection.CREATOR, so each
		// restored child is a plain TGSubsection.
		parcel.writeTypedList(this.subsections);
	}

	protected TGSection(Parcel in)
	{
		super(in);
		subsections = in.createTypedArrayList(TGSubsection.CREATOR);
	}
}
