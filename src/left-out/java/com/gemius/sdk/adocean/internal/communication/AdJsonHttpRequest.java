/*
 * Fetches an ad definition as JSON from the ad server and turns it into one AdResponse. getUrl
 * picks the request address, and parse reads the whole body, walks the "ads" array and then stores
 * the hit domain from the built response in the shared cookie config. Every ad object in the array
 * is written into the same AdResponse.Builder, so a later ad overwrites fields an earlier one set,
 * and a field a later ad lacks keeps the earlier value. The input stream is closed whether parsing
 * succeeds or fails.
 */
package com.gemius.sdk.adocean.internal.communication;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.gemius.sdk.adocean.internal.common.AdType;
import com.gemius.sdk.adocean.internal.preview.PreviewSettings;
import com.gemius.sdk.internal.communication.HTTPClient;
import com.gemius.sdk.internal.communication.HttpRequest;
import com.gemius.sdk.internal.communication.RequestException;
import com.gemius.sdk.internal.config.Config;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <code>AdJsonHttpRequest</code> is an implementation of {@link HttpRequest} which performs request to AdOcean server requesting custom JSON ad response and parsing it to
 * {@link AdResponse}
 */
public class AdJsonHttpRequest extends HttpRequest<AdResponse> {

    /**
     * Request parameters, read only by getUrl to build the emitter address with the current
     * timestamp.
     */
    private final AdRequest request;

    /**
     * Construct request instance with given HTTP client
     *
     * @param httpClient http client for this request
     * @param request    request object holding its parameters
     */
    public AdJsonHttpRequest(HTTPClient httpClient, AdRequest request) {
        super(httpClient);
        this.request = request;
    }

    private static void parseAd(final AdResponse.Builder builder, JSONObject adJson) throws RequestException, JSONException {
        // Code is parsed before the format so the format check below can see whether this ad, or
        // an earlier one, already put creative data into the builder.
        parseCode(builder, adJson);

        try {
            // A missing or non-string "url" throws here and is swallowed, so dataUrl keeps
            // whatever it held before. A blank or whitespace-only value is passed on as null
            // instead of the string.
            String url = adJson.getString("url");
            builder.setDataUrl(Uri.parse(TextUtils.isEmpty(url.trim()) ? null : url));
        } catch (Exception ignore) {
        }

        try {
            String baseUrl = adJson.getString("baseUrl");
            builder.setBaseUrl(Uri.parse(TextUtils.isEmpty(baseUrl.trim()) ? null : baseUrl));
        } catch (Exception ignore) {
        }

        try {
            JSONObject format = adJson.getJSONObject("format");
            parseFormat(builder, format);
        } catch (Exception e) {
            // A missing or unreadable format is an error only when creative data or a data URL is
            // present. An ad with neither, such as an empty slot, is still accepted.
            if (builder.getData() != null || builder.getDataUrl() != null) {
                //cannot have data, but there's no defined format type
                throw new RequestException("Response error: cannot read format->type JSON field", e);
            }
        }
        if (adJson.has("hitUrls")) {
            // A "hitUrls" value that is not an object throws JSONException, which parse turns into
            // a RequestException.
            JSONObject hitUrlsJson = adJson.getJSONObject("hitUrls");
            parseHitUrls(builder, hitUrlsJson);
        }
    }

    private void parseAds(AdResponse.Builder builder, JSONObject json) throws JSONException, RequestException {
        // A missing "ads" key fails the whole response. An empty array leaves the builder
        // untouched, so the result has no data and isEmpty() is true.
        JSONArray adsJson = json.getJSONArray("ads");
        for (int i = 0; i < adsJson.length(); i++) {
            JSONObject adJson = adsJson.getJSONObject(i);
            parseAd(builder, adJson);
        }
    }

    private static void parseCode(AdResponse.Builder builder, JSONObject ad) {
        // "code" is tried both as a string (the creative itself) and as an object holding an AdMob
        // "adUnit". The two attempts are independent, and each failure is swallowed.
        try {
            String data = ad.getString("code");
            builder.setData(TextUtils.isEmpty(data.trim()) ? null : data);
        } catch (Exception ignore) {
        }

        try {
            JSONObject code = ad.getJSONObject("code");
            String adUnit = code.getString("adUnit");
            builder.setAdMobAdUnitId(TextUtils.isEmpty(adUnit.trim()) ? null : adUnit);
        } catch (Exception ignore) {
        }
    }

    private static void parseFormat(AdResponse.Builder builder, JSONObject formatJson) throws JSONException {
        // A missing "type" throws JSONException, which parseAd catches. Width and height are then
        // never read for this ad.
        String formatString = formatJson.getString("type");
        AdType type;

        switch (formatString) {
            case "billboard":
                type = AdType.BILLBOARD;
                break;
            case "interstitial":
                type = AdType.INTERSTITIAL;
                break;
            case "empty":
                type = AdType.EMPTY;
                break;
            case "googleAdMob":
                type = AdType.GOOGLE_ADMOB;
                break;
            default:
                type = null;
                break;
        }

        // unknown format types leave the type unset
        if (type != null)
            builder.setType(type);

        try {
            builder.setWidth(formatJson.getInt("width"));
        } catch (Exception ignored) {
            // width property is not necessary.
        }

        try {
            builder.setHeight(formatJson.getInt("height"));
        } catch (Exception ignored) {
            // height property is not necessary.
        }
    }

    private static void parseHitUrls(AdResponse.Builder builder, final JSONObject hitUrlsJson) throws JSONException {
        // Each hit URL is optional. has() guards the read, and a value Uri.parse rejects is
        // dropped without affecting the other keys.
        if (hitUrlsJson.has("onVisible")) {
            String string = hitUrlsJson.getString("onVisible");
            try {
                builder.setHitUrlOnVisible(Uri.parse(string));
            } catch (Exception ignored) {
            }
        }

        if (hitUrlsJson.has("onLoaded")) {
            String string = hitUrlsJson.getString("onLoaded");
            try {
                builder.setHitUrlOnLoaded(Uri.parse(string));
            } catch (Exception ignore) {
            }
        }

        if (hitUrlsJson.has("onOpen")) {
            JSONObject onOpenHitsJson = hitUrlsJson.getJSONObject("onOpen");
            parseOnOpenHitUrls(builder, onOpenHitsJson);
        }

        if (hitUrlsJson.has("onClose")) {
            String string = hitUrlsJson.getString("onClose");
            try {
                builder.setHitUrlOnClose(Uri.parse(string));
            } catch (Exception ignore) {
            }
        }
    }

    private static void parseOnOpenHitUrls(AdResponse.Builder builder, final JSONObject onOpenJson) throws JSONException {
        // The key "default" fills the fallback slot, and every other key is stored as a scheme
        // name. With {"default": A, "https": B}, AdResponse.getHitUrlOnOpen gives B for an https
        // target and A for a tel: target.
        for (Iterator<String> iter = onOpenJson.keys(); iter.hasNext(); ) {
            String key = iter.next();
            String string = onOpenJson.getString(key);
            try {
                Uri uri = Uri.parse(string);

                if (key.equals("default")) {
                    builder.setDefaultOnOpenHitUrl(uri);
                } else {
                    builder.setOnOpenHitUrlForScheme(key, uri);
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Converts to java.net.URI so scheme and host can be read. A null input or a string URI.create
     * rejects both give null.
     */
    private URI toJavaUri(Uri uri) {
        if (uri == null) {
            return null;
        }

        return parseUriString(uri.toString());
    }

    private URI parseUriString(String uriString) {
        try {
            //HitUrls contain possible placeholder "[TIMESTAMP]" and it cant be decoded.
            uriString = uriString.replace("[TIMESTAMP]", "0");
            // For example, a hit URL ending in "?t=[TIMESTAMP]" is checked as "?t=0", since the
            // square brackets alone would make URI.create fail.
            return URI.create(uriString);
        } catch (Exception e) {
            return null;
        }
    }

    private void configureHitDomain(AdResponse response) {
        // Candidates are tried in order: loaded, then visible, then close. The first one that
        // parses wins.
        URI emitterDomain = toJavaUri(response.getHitUrlOnLoaded());
        if (emitterDomain == null) {
            emitterDomain = toJavaUri(response.getHitUrlOnVisible());
        }
        if (emitterDomain == null) {
            emitterDomain = toJavaUri(response.getHitUrlOnClose());
        }
        if (emitterDomain != null) {
            // Only scheme and host are kept, so any port, path and query of the hit URL are
            // dropped. When no candidate parses, the config is left unchanged.
            Config.get().getCookieHelperConfig().setHitDomain(emitterDomain.getScheme() + "://" + emitterDomain.getHost(), false);
        }
    }

    @NonNull
    @Override
    protected URL getUrl(Context context) throws MalformedURLException, RequestException {
        // One timestamp serves both sources, so the preview address and the normal emitter address
        // would carry the same value.
        long timestamp = System.currentTimeMillis();
        Uri uri = PreviewSettings.getPreviewRequestUri(timestamp);

        // A preview URI, when present, takes precedence, and the request's own parameters are then
        // not used.
        if (uri == null) {
            uri = request.getUri(timestamp);
        }

        if (uri != null) {
            return new URL(uri.toString());
        } else {
            // Reached when there is no preview URI and the request has no emitter host configured.
            throw new RequestException("Error in HTTP request: Emitter URL null.");
        }
    }

    @Override
    protected AdResponse parse(InputStream inputStream) throws RequestException {
        AdResponse response = null;
        try {
            String json = Utils.convertStreamToString(inputStream);

            // An empty body is logged and yields null, not an exception and not an empty
            // AdResponse. Callers must handle null separately from isEmpty().
            if (json == null || TextUtils.isEmpty(json)) {
                SDKLog.e("RequestJsonAd",
                        " ServiceHandler : Couldn't get any data: " + json);
                return null;
            }
            try {
                AdResponse.Builder builder = new AdResponse.Builder();
                parseAds(builder, new JSONObject(json));
                response = builder.build();
                // Runs only after a successful build, so a malformed response never changes the
                // shared hit domain.
                configureHitDomain(response);
            } catch (JSONException e) {
                // The raw body is logged before the JSON error is wrapped, which keeps the failing
                // payload visible in logs.
                SDKLog.w("Invalid ad json:\n" + json);
                throw new RequestException("Error while parsing ad definition", e);
            }
        } catch (IOException e) {
            throw new RequestException("Could not get content", e);
        } finally {
            Utils.closeQuietly(inputStream);
        }
        return response;
    }
}
