/*
 * Holds the single ticket string parsed from a session-ticket reply. It has Gson factories and
 * Parcelable support that mirror AuthenticatedUserModel. The JSON key ticket fills the field, and
 * convertToken builds it from the response stream.
 */
package nl.lantabex.nativelogin.nativelogin.datamodels;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Reader;

public class TicketModel implements BaseMijnMediaResponseModel {

    private static final String tag = TicketModel.class.getSimpleName();

    @SerializedName("ticket")
    private String ticket;

    public TicketModel()
    {
        super();
    }

    /**
     * Null or empty input yields a model whose ticket is null, and the case is logged as an error.
     */
    public static TicketModel Build(String pJson)
    {
        if (pJson == null || pJson.isEmpty())
        {
            Log.e(tag, "Build(): trying to parse a TicketModel out of a null Response");
            return new TicketModel();
        }

        Gson gson = new GsonBuilder().create();
        return gson.fromJson(pJson, TicketModel.class);
    }

    /**
     * No input check here; malformed JSON makes Gson throw an unchecked exception to the caller.
     */
    public static TicketModel Build(Reader pJsonReader)
    {
        Gson gson = new Gson();
        return gson.fromJson(pJsonReader, TicketModel.class);
    }

    public String getTicket() {
        return ticket;
    }

    /**
     * Reads the one string written by writeToParcel; a null ticket round-trips as null.
     */
    protected TicketModel(Parcel in)
    {
        this.ticket = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ticket);
    }

    public static final Parcelable.Creator<TicketModel> CREATOR = new Parcelable.Creator<TicketModel>() {
        @Override
        public TicketModel createFromParcel(Parcel source) {
            return new TicketModel(source);
        }

        @Override
        public TicketModel[] newArray(int size) {
            return new TicketModel[size];
        }
    };
}
