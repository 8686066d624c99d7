package com.gemius.sdk.adocean.internal.communication;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.gemius.sdk.Config;
import com.gemius.sdk.adocean.AdOceanConfig;
import com.gemius.sdk.internal.utils.DisplayUtils;
import com.gemius.sdk.internal.utils.Size;
import com.gemius.sdk.internal.utils.UriUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <code>AdRequest</code> represents single ad request containing parameters used to generate request to AdOcean server.
 *
 * @see AdResponse
 */
public class AdRequest implements Parcelable {

    private final String placementId;
    private final Map<String, String> customParams;
    private final List<String> keywords;

    /**
     * Builder Object for {@link AdRequest} objects. Use defined methods to set request values.
     */
    public static class Builder {

        /**
         * getUri appends id and key itself from the placement id and keywords, so custom params
         * may not use these names.
         */
        private final Set<String> reservedKeys = new HashSet<>(Arrays.asList("id", "key"));

        private String placementId;
        private final Map<String, String> params = new HashMap<>();

        private List<String> keywords = new LinkedList<>();

        /**
         * Screen size in dp is sent as x and y. A custom param with the same key replaces it.
         */
        public Builder(Context context) {
            Size displaySize = DisplayUtils.getDisplaySize(context, DisplayUtils.Unit.DP);
            params.put("x", String.valueOf(displaySize.getWidth()));
            params.put("y", String.valueOf(displaySize.getHeight()));
        }

        /**
         * An empty value removes the key instead of sending an empty parameter.
         */
        private void putParam(String key, String value) {
            if (TextUtils.isEmpty(key))
                throw new IllegalArgumentException("custom request parameter key is null or empty");
            if (!TextUtils.isEmpty(value))
                params.put(key, value);
            else
                params.remove(key);
        }

        /**
         * Create new AdRequest instance with defined values
         *
         * @return AdRequest object.
         */
        public AdRequest build() {
            return new AdRequest(this);
        }

        /**
         * Set cluster variables. Positive numbers are summed into the "ADD_" parameter of the cluster,
         * other numbers into its "REM_" parameter.
         *
         * @param clusterVariables map of cluster names to cluster numbers
         */
        public void setClusterVariables(Map<String, List<Integer>> clusterVariables) {
            if (clusterVariables == null)
                throw new IllegalArgumentException("setClusterVariables - null parameter");

            // Each cluster number n becomes bit n-1 of a sum, e.g. [1, 3, -2] gives ADD_ "5.0" and
            // REM_ "2.0". A 0 adds 0.5 to REM_. Sums are doubles, so values carry ".0", and an
            // empty list sends "0.0" for both.
            for (Map.Entry<String, List<Integer>> entry : clusterVariables.entrySet()) {
                double addClusterSum = 0;
                double remClusterSum = 0;

                for (Integer integer : entry.getValue()) {
                    if (integer > 0)
                        addClusterSum += Math.pow(2.0, integer - 1);
                    else
                        remClusterSum += Math.pow(2.0, Math.abs(integer) - 1);
                }

                putParam("ADD_" + entry.getKey(), String.valueOf(addClusterSum));
                putParam("REM_" + entry.getKey(), String.valueOf(remClusterSum));
            }
        }

        /**
         * Set custom request parameter. Does nothing if key is "id" or "key".
         *
         * @param key   key of the parameter
         * @param value value of the parameter
         */
        public void setCustomRequestParam(String key, String value) {
            if (reservedKeys.contains(key))
                return;
            // The value is stored as given; getUri encodes it. An empty value removes the key
            // through putParam.
            putParam(key, value);
        }

        /**
         * Set list of keywords for request.
         *
         * @param keywords list of request keywords
         */
        public void setKeywords(List<String> keywords) {
            if (keywords == null)
                throw new IllegalArgumentException("setKeywords - null parameter");

            // The list is kept by reference, not copied.
            this.keywords = keywords;
        }

        /**
         * Adds map of keys and value which will be added to the request as the query parameters.
         *
         * @param variables map of variable names to values
         */
        public void setNumericalVariables(Map<String, Long> variables) {
            if (variables == null)
                throw new IllegalArgumentException("setNumericalVariables - null parameter");

            for (Map.Entry<String, Long> entry : variables.entrySet()) {
                putParam(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        /**
         * Set id of the placement for request.
         *
         * @param placementId id of the placement
         */
        public void setPlacementId(String placementId) {
            this.placementId = placementId;
        }
    }

    /**
     * The request shares the builder's map and keyword list, so setters called on the builder
     * afterwards also change this request.
     */
    public AdRequest(Builder builder) {
        this.placementId = builder.placementId;
        this.customParams = builder.params;
        this.keywords = builder.keywords;
    }

    /**
     * Get id of the placement for this request.
     *
     * @return id of the placement
     */
    public String getPlacementId() {
        return placementId;
    }

    /**
     * Get emitter uri for that request.
     * Returns null if emitter host is not configured.
     */
    public Uri getUri(long currentTime) {
        Uri emitterHostUri = AdOceanConfig.getEmitterHostUri();
        if (emitterHostUri == null) {
            return null;
        }
        Uri.Builder builder = emitterHostUri.buildUpon();
        // The current time becomes a path segment, e.g. 1000 gives "_1000/ad.js", so each request
        // gets a distinct URL.
        builder.appendEncodedPath("_" + currentTime + "/ad.js");

        // Custom params go first, then id, key and the fixed flags.
        for (Map.Entry<String, String> entry : customParams.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }

        builder.appendQueryParameter("id", placementId);
        UriUtils.appendListQueryParameter(builder, "key", keywords);

        builder.appendQueryParameter("aousetimestamp", "1")
                .appendQueryParameter("aocodetype", "5000")
                .appendQueryParameter("aoissdkmobile", "1");

        if (!Config.cookiesEnabled()) {
            builder.appendQueryParameter("nc", "1");
        }

        return builder.build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Field order here must match AdRequest(Parcel). The map is written as its size followed
        // by key/value pairs.
        parcel.writeString(placementId);
        parcel.writeInt(customParams.size());
        for (Map.Entry<String, String> entry : customParams.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
        parcel.writeStringList(keywords);
    }

    protected AdRequest(Parcel in) {
        placementId = in.readString();
        int size = in.readInt();
        customParams = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            customParams.put(in.readString(), in.readString());
        }
        keywords = in.createStringArrayList();
    }

    public static final Creator<AdRequest> CREATOR = new Creator<AdRequest>() {
        @Override
        public AdRequest createFromParcel(Parcel in) {
            return new AdRequest(in);
        }

        @Override
        public AdRequest[] newArray(int size) {
            return new AdRequest[size];
        }
    };
}
