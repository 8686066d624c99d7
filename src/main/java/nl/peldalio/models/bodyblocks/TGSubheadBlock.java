/*
 * Holds a subheading's text as a body block with the subheader layout. It offers the text raw or
 * wrapped in a bold span, and parcels it as one string.
 */
package nl.peldalio.models.bodyblocks;

import android.os.Parcel;
import android.os.Parcelable;

import nl.peldalio.R;

public class TGSubheadBlock extends TGBodyBlock implements ITGBodyBlock, Parcelable {

    private String mText;

    public TGSubheadBlock(String text) {
        mText = text;
    }

    /**
     * Private; only CREATOR calls it, reading the single string that writeToParcel wrote.
     */
    private TGSubheadBlock(Parcel in) {
        mText = in.readString();
    }

    public String getText() {
        return mText;
    }

    public void setText(final String text) {
        mText = text;
    }

    /**
     * Puts the text inside the span as given: text Intro yields <span class="bold">Intro</span>,
     * and a null text yields the word null inside the span.
     */
    public String getHtmlText() {
        return "<span class=\"bold\">" + getText() + "</span>";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.body_block_subheader;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mText);
    }

    public static final Creator<TGSubheadBlock> CREATOR = new Creator<TGSubheadBlock>() {
        @Override
        public TGSubheadBlock createFromParcel(Parcel in) {
            return new TGSubheadBlock(in);
        }

        @Override
        public TGSubheadBlock[] newArray(int size) {
            return new TGSubheadBlock[size];
        }
    };
}
