package com.gemius.sdk.adocean.internal.communication;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.gemius.sdk.adocean.internal.common.AdType;
import com.gemius.sdk.internal.utils.Utils;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * <code>AdResponse</code> represents server ad response containing meta-information represented as chosen fields of {@link AdRequest} and type of ad, size of ad etc.
 *
 * @see AdRequest
 */
public class AdResponse implements Parcelable {

    private final String data;
    private final Uri dataUrl;
    private final Uri baseUrl;

    private final Uri hitUrlOnVisible;
    private final Uri hitUrlOnClose;
    private final Uri hitUrlOnLoaded;

    private final Uri defaultOnOpenHitUrl;

    private final String adMobAdUnitId;

    private final Map<String, Uri> onOpenHitUrls;

    private final AdType type;

    private final int width;
    private final int height;

    /**
     * The builder does not set id and refreshInterval. They stay 0 until set after build, and they
     * are the only mutable fields.
     */
    private long id;
    private int refreshInterval;

    /**
     * Equality looks only at type and data. A null type throws inside the try and yields false, so
     * a response without a type is not equal even to itself.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AdResponse))
            return false;

        try {
            AdResponse obj = (AdResponse) object;
            if (this.type.equals(obj.type) && TextUtils.equals(this.data, obj.data))
                return true;
            else
                return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * @return AdUnitId of AdMob ad
     */
    public String getAdMobAdUnitId() {
        return adMobAdUnitId;
    }

    /**
     * @return Resolved base URL of creative, or {@code null}
     */
    public Uri getBaseUrl() {
        return baseUrl;
    }

    /**
     * @return id of this ad.
     */
    public long getId() {
        return id;
    }

    /**
     * @return Ad response which can be used as {@code String} for creation {@link android.webkit.WebView} with creative loaded to it.
     */
    public String getData() {
        return data;
    }

    /**
     * @return Ad response which can be used as {@link Uri} for creation {@link android.webkit.WebView} with creative loaded to it.
     */
    public Uri getDataUrl() {
        return dataUrl;
    }

    /**
     * @return Ad height in ad parameters, or 0 if unknown.
     */
    public int getHeight() {
        return height;
    }

    /**
     * @return the refreshInterval
     */
    public int getRefreshInterval() {
        return refreshInterval;
    }

    /**
     * @return Listening url created on the server for close-event firing. May not exist.
     */
    public Uri getHitUrlOnClose() {
        return hitUrlOnClose;
    }

    /**
     * @return Listening url created on the server for loaded-event firing. May not exist.
     */
    public Uri getHitUrlOnLoaded() {
        return hitUrlOnLoaded;
    }

    /**
     * @param scheme target URL whose scheme selects the hit url; "http" is used if it has none
     * @return Listening url created on the server for opening-url-event firing. May not exist.
     */
    public Uri getHitUrlOnOpen(String scheme) {
        // The argument is a full target URL reduced to its scheme, e.g. "tel:123" gives "tel". An
        // unparsable or scheme-less value falls back to "http".
        try {
            scheme = URI.create(scheme).getScheme();
        } catch (Exception e) {
            scheme = null;
        }
        if (scheme == null)
            scheme = "http";

        // A scheme-specific url wins. Otherwise the default one is returned, which may also be
        // null.
        Uri uri = null;
        if (this.onOpenHitUrls != null)
            uri = this.onOpenHitUrls.get(scheme);
        if (uri == null)
            uri = this.defaultOnOpenHitUrl;
        return uri;
    }

    /**
     * @return Listening url created on the server for visible-event firing. May not exist.
     */
    public Uri getHitUrlOnVisible() {
        return hitUrlOnVisible;
    }

    /**
     * @return Type of this ad (see {@link AdType}), or {@link AdType#UNKNOWN} if undefined.
     */
    public AdType getType() {
        // A null type comes from a missing or unrecognised format type in the response.
        return type == null ? AdType.UNKNOWN : type;
    }

    /**
     * @return Ad width in ad parameters, or 0 if unknown.
     */
    public int getWidth() {
        return width;
    }

    /**
     * @return {@code true} if this {@code AdResponse} contains no creative data. Empty response can be returned by server if there is no content to show.
     */
    public Boolean isEmpty() {
        // Only creative content counts. An AdMob ad unit id, hit urls or a type alone still leave
        // the response empty.
        return data == null
                && dataUrl == null;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AdResponse{");
        // An empty response prints no id, type or urls.
        if (isEmpty()) {
            builder.append("empty ad");
        } else {
            builder.append("id=").append(getId());
            builder.append(", type=").append(getType());
            Utils.toStringAppend(builder, "baseUrl", getBaseUrl());
            Utils.toStringAppend(builder, "dataUrl", getDataUrl());
            Utils.toStringAppend(builder, "adMobUnitId", getAdMobAdUnitId());
            builder.append('}');
        }
        return builder.toString();
    }

    /**
     * Fields are taken by reference. The on-open map is the builder's own, so later
     * setOnOpenHitUrlForScheme calls on the builder show up in responses already built.
     */
    private AdResponse(Builder builder) {
        this.data = builder.data;
        this.dataUrl = builder.dataUrl;
        this.baseUrl = builder.baseUrl;
        this.hitUrlOnVisible = builder.hitUrlOnVisible;
        this.hitUrlOnClose = builder.hitUrlOnClose;
        this.hitUrlOnLoaded = builder.hitUrlOnLoaded;
        this.defaultOnOpenHitUrl = builder.defaultOnOpenHitUrl;
        this.adMobAdUnitId = builder.adMobAdUnitId;
        this.onOpenHitUrls = builder.onOpenHitUrls;
        this.type = builder.type;
        this.width = builder.width;
        this.height = builder.height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order must match AdResponse(Parcel) exactly. Reading is positional, so a new field
        // has to be added at the same place in both.
        parcel.writeString(data);
        parcel.writeParcelable(dataUrl, i);
        parcel.writeParcelable(baseUrl, i);
        parcel.writeParcelable(hitUrlOnVisible, i);
        parcel.writeParcelable(hitUrlOnClose, i);
        parcel.writeParcelable(hitUrlOnLoaded, i);
        parcel.writeParcelable(defaultOnOpenHitUrl, i);
        parcel.writeString(adMobAdUnitId);
        // onOpenHitUrls is never null here, because both the builder and the parcel constructor
        // create a map.
        parcel.writeInt(onOpenHitUrls.size());
        for (Map.Entry<String, Uri> entry : onOpenHitUrls.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeParcelable(entry.getValue(), i);
        }
        // The type travels as its ordinal, or -1 for null. Reordering AdType constants changes
        // which type a parcel restores to.
        parcel.writeInt(type == null ? -1 : type.ordinal());
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeLong(id);
        parcel.writeInt(refreshInterval);
    }

    protected AdResponse(Parcel in) {
        data = in.readString();
        dataUrl = in.readParcelable(Uri.class.getClassLoader());
        baseUrl = in.readParcelable(Uri.class.getClassLoader());
        hitUrlOnVisible = in.readParcelable(Uri.class.getClassLoader());
        hitUrlOnClose = in.readParcelable(Uri.class.getClassLoader());
        hitUrlOnLoaded = in.readParcelable(Uri.class.getClassLoader());
        defaultOnOpenHitUrl = in.readParcelable(Uri.class.getClassLoader());
        adMobAdUnitId = in.readString();
        int size = in.readInt();
        onOpenHitUrls = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String scheme = in.readString();
            Uri url = in.readParcelable(Uri.class.getClassLoader());
            onOpenHitUrls.put(scheme, url);
        }
        int typeIndex = in.readInt();
        // Indexes values() directly, so an ordinal outside the current enum throws.
        type = typeIndex == -1 ? null : AdType.values()[typeIndex];
        width = in.readInt();
        height = in.readInt();
        id = in.readLong();
        refreshInterval = in.readInt();
    }

    public static final Creator<AdResponse> CREATOR = new Creator<AdResponse>() {
        @Override
        public AdResponse createFromParcel(Parcel in) {
            return new AdResponse(in);
        }

        @Override
        public AdResponse[] newArray(int size) {
            return new AdResponse[size];
        }
    };

    /**
     * Builder Object for {@link AdResponse} objects.
     */
    public static class Builder {

        private String data;
        private Uri dataUrl;
        private Uri baseUrl;
        private Uri hitUrlOnVisible;
        private Uri hitUrlOnClose;
        private Uri hitUrlOnLoaded;
        private Uri defaultOnOpenHitUrl;
        private String adMobAdUnitId;
        /**
         * Created once and only added to, so every response built from this builder gets a
         * non-null map.
         */
        private final Map<String, Uri> onOpenHitUrls = new HashMap<>();
        private AdType type;
        private int width;
        private int height;

        /**
         * Set AdUnitId of AdMob ad.
         *
         * @param adMobAdUnitId AdUnitId of AdMob ad.
         */
        public void setAdMobAdUnitId(String adMobAdUnitId) {
            this.adMobAdUnitId = adMobAdUnitId;
        }

        /**
         * Set resolved base URL of creative.
         *
         * @param baseUrl base URL of the creative.
         */
        public void setBaseUrl(Uri baseUrl) {
            this.baseUrl = baseUrl;
        }

        /**
         * Set creative of the {@link AdResponse}.
         *
         * @param data {@link String} representation of the creative.
         */
        public void setData(String data) {
            this.data = data;
        }

        /**
         * Set {@link Uri} url with creative of the {@link AdResponse}.
         *
         * @param dataUrl url with creative.
         */
        public void setDataUrl(Uri dataUrl) {
            this.dataUrl = dataUrl;
        }

        /**
         * Set {@link Uri} url of default scheme on open ad hit
         *
         * @param hitUrlOnOpen url of on open ad hit
         */
        public void setDefaultOnOpenHitUrl(Uri hitUrlOnOpen) {
            this.defaultOnOpenHitUrl = hitUrlOnOpen;
        }

        /**
         * Set height of ad
         *
         * @param height height of ad
         */
        public void setHeight(int height) {
            this.height = height;
        }

        /**
         * Set {@link Uri} url on creative close.
         *
         * @param hitUrlOnClose url on creative close.
         */
        public void setHitUrlOnClose(Uri hitUrlOnClose) {
            this.hitUrlOnClose = hitUrlOnClose;
        }

        /**
         * Set {@link Uri} url on creative loaded.
         *
         * @param hitUrlOnLoaded url on creative loaded.
         */
        public void setHitUrlOnLoaded(Uri hitUrlOnLoaded) {
            this.hitUrlOnLoaded = hitUrlOnLoaded;
        }

        /**
         * Set {@link Uri} url on creative visible.
         *
         * @param hitUrlOnVisible url on creative visible.
         */
        public void setHitUrlOnVisible(Uri hitUrlOnVisible) {
            this.hitUrlOnVisible = hitUrlOnVisible;
        }

        /**
         * Set {@link Uri} url of given scheme on open ad hit
         *
         * @param scheme       scheme the url is used for
         * @param hitUrlOnOpen url of given scheme on open ad hit
         */
        public void setOnOpenHitUrlForScheme(String scheme, Uri hitUrlOnOpen) {
            this.onOpenHitUrls.put(scheme, hitUrlOnOpen);
        }

        /**
         * Set {@link AdType} type of {@link AdResponse}.
         *
         * @param type type of ad.
         */
        public void setType(AdType type) {
            this.type = type;
        }

        /**
         * Set width of ad
         *
         * @param width width of ad
         */
        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * @return creative data, or {@code null} if undefined.
         */
        public String getData() {
            // Used while parsing to tell whether a response missing its format carries creative
            // and must be rejected.
            return this.data;
        }

        /**
         * @return url with creative data, or {@code null} if undefined.
         */
        public Uri getDataUrl() {
            return this.dataUrl;
        }

        /**
         * Create new AdResponse instance with defined values
         *
         * @return AdResponse object.
         */
        public AdResponse build() {
            return new AdResponse(this);
        }

        /**
         * Same rule as AdResponse.equals: type and data only, and false whenever this builder's
         * type is null.
         */
        @Override
        public boolean equals(Object object) {
            if (!(object instanceof Builder))
                return false;

            try {
                Builder obj = (Builder) object;
                if (this.type.equals(obj.type) && TextUtils.equals(this.data, obj.data))
                    return true;
                else
                    return false;
            } catch (Exception e) {
                return false;
            }
        }
    }

}
