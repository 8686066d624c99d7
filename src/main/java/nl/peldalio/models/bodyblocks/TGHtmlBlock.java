/*
 * Wraps one HTML string as a body block shown with the text layout. The string can be replaced
 * through the setter, and it goes through a Parcel as a single string.
 */
package nl.peldalio.models.bodyblocks;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.LayoutRes;

import nl.peldalio.R;

public class TGHtmlBlock extends TGBodyBlock implements ITGBodyBlock, Parcelable {

    private String mContentHtml;

    /**
     * Constructor als we enkel de HTML van de blocks kennen.
     */
    public TGHtmlBlock(String contentHtml) {
        mContentHtml = contentHtml;
    }

    /**
     * Private, so a parceled block is rebuilt only through CREATOR; it reads the one string that
     * writeToParcel wrote.
     */
    private TGHtmlBlock(Parcel in) {
        mContentHtml = in.readString();
    }

    public String getContentHtml() {
        return mContentHtml;
    }

    public void setContentHtml(String contentHtml) {
        mContentHtml = contentHtml;
    }

    @LayoutRes
    @Override
    public int getLayoutResId() {
        return R.layout.body_block_text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the value held at this moment, so the parceled copy gets whatever the last
        // setContentHtml call stored.
        dest.writeString(mContentHtml);
    }

    public static final Creator<TGHtmlBlock> CREATOR = new Creator<TGHtmlBlock>() {
        @Override
        public TGHtmlBlock createFromParcel(Parcel in) {
            return new TGHtmlBlock(in);
        }

        @Override
        public TGHtmlBlock[] newArray(int size) {
            return new TGHtmlBlock[size];
        }
    };
}
