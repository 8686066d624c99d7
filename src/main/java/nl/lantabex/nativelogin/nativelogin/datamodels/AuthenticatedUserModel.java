/*
 * Holds the result of a login or token refresh. Gson fills the scopes, session and user fields
 * from the JSON keys of the same names, and Parcelable support lets the parsed object be passed
 * between Android components. The Build factories are the parse entry points, and TripleA uses the
 * Reader overload on the response stream. Parcel writing and reading must keep the same field
 * order.
 */
package nl.lantabex.nativelogin.nativelogin.datamodels;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Reader;
import java.util.List;

public class AuthenticatedUserModel implements BaseMijnMediaResponseModel {

    private static final String tag = AuthenticatedUserModel.class.getSimpleName();

    @SerializedName("scopes")
    private List<String> scopes;

    @SerializedName("session")
    private Session session;

    @SerializedName("user")
    private User user;

    public AuthenticatedUserModel()
    {
        super();
    }

    /**
     * Null or empty input yields an empty model with all fields null instead of a parse attempt,
     * and the case is logged as an error.
     */
    public static AuthenticatedUserModel Build(String pJson)
    {
        if (pJson == null || pJson.isEmpty())
        {
            Log.e(tag, "Build(): trying to parse a AuthenticatedUserModel out of a null Response");
            return new AuthenticatedUserModel();
        }

        Gson gson = new GsonBuilder().create();
        return gson.fromJson(pJson, AuthenticatedUserModel.class);
    }

    /**
     * No input check here, unlike the String overload; malformed JSON makes Gson throw an
     * unchecked exception to the caller.
     */
    public static AuthenticatedUserModel Build(Reader pJsonReader)
    {
        Gson gson = new Gson();
        return gson.fromJson(pJsonReader, AuthenticatedUserModel.class);
    }

    public List<String> getScopes() {
        return scopes;
    }

    public Session getSession() {
        return session;
    }

    public User getUser() {
        return user;
    }

    /**
     * Reads scopes, session and user in the order writeToParcel writes them; reordering either
     * side would put the parcel data into the wrong fields.
     */
    protected AuthenticatedUserModel(Parcel in)
    {
        this.scopes = in.createStringArrayList();
        this.session = in.readParcelable(Session.class.getClassLoader());
        this.user = in.readParcelable(User.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.scopes);
        dest.writeParcelable(this.session, flags);
        dest.writeParcelable(this.user, flags);
    }

    public static final Parcelable.Creator<AuthenticatedUserModel> CREATOR = new Parcelable.Creator<AuthenticatedUserModel>() {
        @Override
        public AuthenticatedUserModel createFromParcel(Parcel source) {
            return new AuthenticatedUserModel(source);
        }

        @Override
        public AuthenticatedUserModel[] newArray(int size) {
            return new AuthenticatedUserModel[size];
        }
    };

    @Override
    public String toString() {
        // Serializes the object back to JSON; Gson skips static fields such as tag and CREATOR by
        // default.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
