/*
 * Fetches oEmbed data for an Instagram post URL as an RxJava Single. One Retrofit instance, built
 * once in the constructor, is reused for every call; it uses the shared HTTP client, a Moshi
 * converter and a base URL taken from a string resource.
 */
package nl.peldalio.managers;

import android.content.Context;

import com.squareup.moshi.Moshi;

import io.reactivex.Single;

import nl.peldalio.R;
import nl.peldalio.models.instagram.InstagramData;
import nl.peldalio.utils.FallbackEnum;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class TGSocialMediaManager {

    private final Retrofit retrofit;

    public TGSocialMediaManager(Context context, OkHttpClient okHttpClient) {
        // Registers the project's FallbackEnum adapter factory so that Moshi uses it when parsing
        // responses.
        Moshi moshi = new Moshi.Builder().add(FallbackEnum.ADAPTER_FACTORY).build();

        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(context.getString(R.string.instagramApiUrl))
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public Single<InstagramData> fetchInstagramData(String url) {
        // A new API proxy is created on each call, and the request runs only once the returned
        // Single is subscribed.
        InstagramApi api = retrofit.create(InstagramApi.class);

        return api.fetchOembed(url);
    }

    interface InstagramApi {
        /**
         * The path resolves against the base URL, and the post URL is passed as the url query
         * parameter.
         */
        @GET("oembed/")
        Single<InstagramData> fetchOembed(@Query("url") String url);
    }
}
