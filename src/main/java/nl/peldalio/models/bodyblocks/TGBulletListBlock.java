/*
 * Holds a list of bullet strings as a body block that reports the bullets layout. It travels
 * through a Parcel as one string list, written by writeToParcel and read back by the Parcel
 * constructor.
 */
package nl.peldalio.models.bodyblocks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nl.peldalio.R;

public class TGBulletListBlock extends TGBodyBlock implements ITGBodyBlock, Parcelable {

    public static final Creator<TGBulletListBlock> CREATOR = new Creator<TGBulletListBlock>() {
        @Override
        public TGBulletListBlock createFromParcel(Parcel in) {
            return new TGBulletListBlock(in);
        }

        @Override
        public TGBulletListBlock[] newArray(int size) {
            return new TGBulletListBlock[size];
        }
    };
    private final List<String> mBullets;

    public TGBulletListBlock(List<String> bullets) {
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // getBullets.
        mBullets = bullets;
    }

    public TGBulletListBlock(Parcel in) {
        // Reads the list that writeToParcel wrote, so the rebuilt block gets its own list in place
        // of the sender's.
        mBullets = in.createStringArrayList();
    }

    public List<String> getBullets() {
        return mBullets;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.body_block_bullets;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(mBullets);
    }
}
