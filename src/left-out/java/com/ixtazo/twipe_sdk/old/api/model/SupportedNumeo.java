/*
 * Holds three URL templates, one per edition kind, read as JSON from the preference stored under
 * "SupportedNumeo". A caller loads an instance with getLocalSupportedNumeo, builds a dated URL
 * with getUrl, and can hand that URL to sendRequest. sendRequest fetches it on a new thread and
 * only logs the response.
 */
package com.ixtazo.twipe_sdk.old.api.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.ixtazo.twipe_sdk.old.data.preferences.helper.TWPreferencesHelper;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;

public class SupportedNumeo {
    @SerializedName("Daily")
    public String daily;

    @SerializedName("Weekend")
    public String weekend;

    @SerializedName("Sunday")
    public String sunday;


    public enum Type {
        DAILY,
        WEEKEND,
        SUNDAY
    }

    /**
     * With nothing stored, this returns an instance whose templates are all null, so getUrl then
     * returns null instead of the caller receiving a null object.
     */
    public static SupportedNumeo getLocalSupportedNumeo(Context context) {
        String raw = TWPreferencesHelper.getStringValue(context, "SupportedNumeo");
        if (raw != null) {
            return new Gson().fromJson(raw, SupportedNumeo.class);
        } else {
            return new SupportedNumeo();
        }
    }

    public String getUrl(Type type, String date) {
        // Any type other than DAILY or WEEKEND, which leaves only SUNDAY, takes the sunday
        // template.
        String url = type == Type.DAILY ? daily : type == Type.WEEKEND ? weekend : sunday;

        if (url != null) {
            // Pattern.quote makes the brackets match literally, and every occurrence is replaced;
            // date serves as a regex replacement, so '$' or '\' in it is read specially.
            url = url
                    .replaceAll(Pattern.quote("[date_parution]"), date);
        }

        return url;
    }

    public void sendRequest(final String url) {
        // Returns at once; the caller sees no body or error, since failures only print a stack
        // trace.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection urlConnection = null;
                try {
                    urlConnection = (HttpURLConnection) new URL(url).openConnection();
                    InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                    String result = IOUtils.toString(in);

                    Log.d(SupportedNumeo.class.getSimpleName(), result);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
        }).start();
    }
}
