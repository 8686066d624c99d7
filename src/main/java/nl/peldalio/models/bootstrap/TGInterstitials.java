/*
 * Interstitial settings: whether interstitials are on, plus a page view count. They are read from
 * JSON through Moshi names and passed between components as a Parcelable.
 */
package nl.peldalio.models.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

public class TGInterstitials implements Parcelable
{
	@Json(name = "enabled")
	private boolean mEnabled;
	@Json(name = "pageViewCount")
	private int mPageViewCount;

	/**
	 * Disabled with a count of 0. TGSettings.getInterstitials falls back to this state when the
	 * JSON has no interstitials entry.
	 */
	public TGInterstitials()
	{
		mEnabled = false;
		mPageViewCount = 0;
	}

	public int getPageViewCount()
	{
		return mPageViewCount;
	}

	public boolean isEnabled()
	{
		return mEnabled;
	}

	public static final Parcelable.Creator<TGInterstitials> CREATOR = new Parcelable.Creator<TGInterstitials>()
	{
		public TGInterstitials createFromParcel(Parcel in)
		{
			return new TGInterstitials(in);
		}

		public TGInterstitials[] newArray(int size)
		{
			return new TGInterstitials[size];
		}
	};

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel parcel, int i)
	{
		// The flag is written first and the count second; the Parcel constructor reads them in
		// that order.
		parcel.writeByte((byte) (mEnabled ? 1 : 0));
		parcel.writeInt(mPageViewCount);
	}

	public TGInterstitials(Parcel in)
	{
		mEnabled = in.readInt() == 1;
		mPageViewCount = in.readInt();
	}
}
