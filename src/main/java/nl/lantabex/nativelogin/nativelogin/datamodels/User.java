/*
 * Holds user profile fields mapped from JSON by Gson and is parcelable; it offers getters and no
 * setters.
 */
package nl.lantabex.nativelogin.nativelogin.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The user part of an authenticated user.
 */
public class User implements Parcelable {

    @SerializedName("uid")
    private String uid;

    @SerializedName("email")
    private String email;

    /**
     * This JSON key is all lower case, unlike the camel-case avatarUri key.
     */
    @SerializedName("displayname")
    private String displayname;

    @SerializedName("avatarUri")
    private String avatarUri;

    /**
     * Gson can build instances through this no-argument constructor before it fills the fields.
     */
    public User() {
    }

    protected User(Parcel in) {
        // Reads in the exact order that writeToParcel writes: uid, email, displayname, avatarUri.
        // Reordering either side swaps values between fields without any error.
        this.uid = in.readString();
        this.email = in.readString();
        this.displayname = in.readString();
        this.avatarUri = in.readString();
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayname() {
        return displayname;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.email);
        dest.writeString(this.displayname);
        dest.writeString(this.avatarUri);
    }

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
