package com.gemius.sdk.adocean.internal.communication;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.gemius.sdk.internal.communication.HTTPClient;
import com.gemius.sdk.internal.communication.HttpRequest;
import com.gemius.sdk.internal.communication.RequestException;
import com.gemius.sdk.internal.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * <code>AdUrlHttpRequest</code> is an implementation of {@link HttpRequest} which performs request to AdOcean server requesting simple ad response and parsing it to
 * String
 */
public class AdUrlHttpRequest extends HttpRequest<String> {

    /**
     * Fixed at construction. getUrl returns it for every attempt and ignores the context.
     */
    private final URL url;

    /**
     * Construct request instance with given HTTP client
     *
     * @param httpClient http client for this request
     * @param url        request string URL
     *
     * @throws MalformedURLException if {@code url} was null, or url contained invalid character
     */
    public AdUrlHttpRequest(HTTPClient httpClient, String url) throws MalformedURLException {
        this(httpClient, new URL(url));
    }

    /**
     * Construct request instance with given HTTP client
     *
     * @param httpClient http client for this request
     * @param uri        request URI
     *
     * @throws MalformedURLException if url contained invalid character
     */
    public AdUrlHttpRequest(HTTPClient httpClient, Uri uri) throws MalformedURLException {
        // Goes through the string form, so an invalid Uri surfaces as MalformedURLException from
        // new URL.
        this(httpClient, uri.toString());
    }

    /**
     * Construct request instance with given HTTP client
     *
     * @param httpClient http client for this request
     * @param url        request URL
     */
    public AdUrlHttpRequest(HTTPClient httpClient, URL url) {
        super(httpClient);
        this.url = url;
    }

    @NonNull
    @Override
    protected URL getUrl(Context context) throws MalformedURLException {
        return this.url;
    }

    /**
     * Returns the whole body as text with no parsing. Read failures are wrapped in
     * RequestException.
     */
    @Override
    protected String parse(InputStream inputStream) throws RequestException {
        try {
            return Utils.convertStreamToString(inputStream);
        } catch (IOException e) {
            throw new RequestException(e);
        }
    }
}
