package nl.peldalio.models.bodyblocks;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Arrays;

import nl.peldalio.R;
import nl.peldalio.models.TGThumb;

public class TGImageBlock extends TGBodyBlock implements ITGBodyBlock, Parcelable {
	private String mCopyright = null;
	private String mDescription = null;
	private String mId = null;
	private TGThumb[] mThumbs = null;

	public TGImageBlock(final String storyId, final TGThumb[] thumbUrls, final String copyright, final String description) {
		mId = storyId;
		mThumbs = thumbUrls;
		mCopyright = copyright;
		mDescription = description;
	}

	@Nullable
	public String getCopyright() {
		return "© " + mCopyright;
	}

	@Nullable
	public String getDescription() {
		return mDescription;
	}

	public String getId() {
		return mId;
	}

	public int getLayoutResId() {
		return R.layout.body_block_image;
	}

	public TGThumb[] getThumbs() {
		return mThumbs;
	}

	public boolean hasCopyright() {
		return !TextUtils.isEmpty(mCopyright);
	}

	public boolean hasDescription() {
		return !TextUtils.isEmpty(mDescription);
	}

	public static final Parcelable.Creator<TGImageBlock> CREATOR = new Parcelable.Creator<TGImageBlock>()
	{
		public TGImageBlock createFromParcel(Parcel in)
		{
			return new TGImageBlock(in);
		}

		public TGImageBlock[] newArray(int size)
		{
			return new TGImageBlock[size];
		}
	};

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel parcel, int params)
	{
		parcel.writeString(mId);
		parcel.writeArray(mThumbs);
		parcel.writeString(mCopyright);
		parcel.writeString(mDescription);
	}

	private TGImageBlock(Parcel in)
	{
		mId = in.readString();

		// readArray yields an Object[], so copy it into a typed array
		final Object[] thumbs = in.readArray(TGThumb.class.getClassLoader());
		// A null array read from the Parcel stays null instead of becoming an empty array.
		mThumbs = (thumbs != null) ? Arrays.copyOf(thumbs, thumbs.length, TGThumb[].class) : null;

		mCopyright = in.readString();
		mDescription = in.readString();
	}
}
