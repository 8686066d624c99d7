/*
 * Holds one image URL together with its size category, builds the fixed set of four thumbnails
 * from a thumbnail response, and picks the URL of the widest one that actually has a URL.
 * Instances travel between Android components as Parcelables: writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package nl.peldalio.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import nl.peldalio.apollo.fragment.ImageThumbnails;
import nl.velmevo.coreui.models.TGThumbCategory;

public class TGThumb implements Parcelable
{
    public static final Creator<TGThumb> CREATOR = new Creator<TGThumb>()
    {
        @Override
        public TGThumb createFromParcel(Parcel in)
        {
            return new TGThumb(in);
        }

        @Override
        public TGThumb[] newArray(int size)
        {
            return new TGThumb[size];
        }
    };
    private TGThumbCategory category;
    private String url;

    public TGThumb(final String url, final TGThumbCategory category)
    {
        this.url = url;
        this.category = category;
    }

    public static TGThumb[] createArrayFrom(final ImageThumbnails imageThumbnails)
    {
        // The array always has four entries in the order S, M, L, XL, and any of the URLs may be
        // null or empty.
        return new TGThumb[] { new TGThumb(imageThumbnails.getS(), TGThumbCategory.S),
                new TGThumb(imageThumbnails.getM(), TGThumbCategory.M),
                new TGThumb(imageThumbnails.getL(), TGThumbCategory.L),
                new TGThumb(imageThumbnails.getXl(), TGThumbCategory.XL) };
    }

    public static String getBiggestSizeUrl(final TGThumb[] thumbs)
    {
        TGThumb biggestThumb = null;
        int biggestWidth = 0;
        for (final TGThumb thumb : thumbs)
        {
            // A thumb whose URL is null or empty counts as width 0, so it can never win. Its
            // category is not read at all in that case.
            final int width = (!TextUtils.isEmpty(thumb.getUrl())) ? thumb.getCategory().getWidth() : 0;
            // The comparison is strict, so when two thumbs share the biggest width the first one
            // in the array wins. A category whose width is 0 or less is never picked.
            if (width > biggestWidth)
            {
                biggestThumb = thumb;
                biggestWidth = width;
            }
        }
        // If the array is empty, or every URL is empty, biggestThumb stays null and the result is
        // "" rather than null.
        return (biggestThumb != null) ? biggestThumb.getUrl() : "";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public TGThumbCategory getCategory()
    {
        return this.category;
    }

    public String getUrl()
    {
        return this.url;
    }

    public void setCategory(final TGThumbCategory category)
    {
        this.category = category;
    }

    public void setUrl(final String url)
    {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(this.url);
        parcel.writeSerializable(this.category);
    }

    protected TGThumb(Parcel in)
    {
        this.url = in.readString();
        this.category = (TGThumbCategory) in.readSerializable();
    }
}
