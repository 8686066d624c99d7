/*
 * Holds the token, mapped from JSON by Gson, and can travel in a Parcel.
 */
package nl.lantabex.nativelogin.nativelogin.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The session part of an authenticated user: the user token the app sends back to refresh it.
 */
public class Session implements Parcelable {

    @SerializedName("token")
    private String token;

    /**
     * Gson can build instances through this no-argument constructor before it fills the field.
     */
    public Session() {
    }

    protected Session(Parcel in) {
        this.token = in.readString();
    }

    public String getToken() {
        return token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the one field that the Parcel constructor reads back; their order must match.
        dest.writeString(this.token);
    }

    public static final Parcelable.Creator<Session> CREATOR = new Parcelable.Creator<Session>() {
        @Override
        public Session createFromParcel(Parcel source) {
            return new Session(source);
        }

        @Override
        public Session[] newArray(int size) {
            return new Session[size];
        }
    };
}
