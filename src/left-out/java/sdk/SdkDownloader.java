/*
 * Keeps a bundled JavaScript SDK up to date by downloading a zip from a fixed server address and
 * unpacking it into the SDK directory. downloadSdk first sends a HEAD request and reads an md5
 * from its x-amz-meta-s3cmd-attrs header. If that md5 matches the one saved in SdkStorage, the
 * listener gets an error. Otherwise startDownload2 fetches the zip with GET, writes it to disk,
 * extracts it with ZipExtractor, saves the script path and the md5, and calls onSuccess. Both
 * requests are enqueued on one shared OkHttpClient, so listener callbacks run on its worker
 * threads.
 */
package sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import common.Logger;
import common.SdkStorage;
import common.SurveyFileLocator;

import com.ixtazo.lib.ersdk.SdkException;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class SdkDownloader {
    protected final Context context;
    protected SdkStorage storage;
    /**
     * Fallback returned by getScriptUrl while storage holds no downloaded script path.
     */
    public static String defaultScriptUrl = "file:///android_asset/twipe-er-sdk.min.js";
    /**
     * Static, so every instance shares the same connection pool and dispatcher.
     */
    protected static OkHttpClient client = new OkHttpClient();
    protected static SdkDownloader instance;

    /**
     * Creates the instance on the first call with that call's context; later calls return the same
     * instance and ignore their context argument.
     */
    public static SdkDownloader getInstance(Context context) {
        if (SdkDownloader.instance == null)
            SdkDownloader.instance = new SdkDownloader(context);

        return SdkDownloader.instance;
    }

    public SdkDownloader(Context context) {
        this.context = context;
        this.storage = new SdkStorage(context);
    }

    /**
     * Scans every header. In a matching one it checks each slash-separated piece that contains md5
     * and takes the text after the colon when the piece splits into exactly two parts. The last
     * such match wins, and null is returned when none is found. For example, a value of
     * md5:abc/size:10/ splits into md5:abc and size:10, giving abc.
     */
    public final String extractMd5(Headers headers) {
        String md5 = null;
        for (int h = 0, size = headers.size(); h < size; h++) {
            // Get s3cmd-attrs header, and parse md5 value from it
            // s3cmd-attrs          md5:16fbee6fed1fe23681e84a34f15aef1a/size:3864329/
            if (headers.name(h).equalsIgnoreCase("x-amz-meta-s3cmd-attrs")) {
                String[] s3cmdAttrsPieces = headers.value(h).split("/");
                if (s3cmdAttrsPieces != null && s3cmdAttrsPieces.length > 0) {
                    for (String s3cmdAttrs : s3cmdAttrsPieces) {
                        if (s3cmdAttrs.contains("md5")) {
                            String[] md5Pieces = s3cmdAttrs.split(":");
                            if (md5Pieces.length == 2) {
                                md5 = md5Pieces[1];
                            }
                        }
                    }
                }
            }
        }
        return md5;

    }

    public final void storeFile(File file) {
        this.storePath(file.getAbsolutePath());
    }

    public final void storePath(String path) {
        this.storage.setScriptPath(path);
    }

    /**
     * After a successful download this is a plain file path, otherwise the asset URL, so callers
     * must accept either form.
     */
    public String getScriptUrl() {
        String url = this.storage.getScriptPath();

        return url == null ? defaultScriptUrl : url;
    }

    /**
     * Asks the server for headers only; a null headers argument becomes an empty set so the
     * builder always gets a value.
     */
    public static void headRequest(String url, Headers headers, Callback callback) {
        if (headers == null)
            headers = new Headers.Builder().build();

        Request request = new Request.Builder()
                .url(url).headers(headers).head()
                .build();

        client.newCall(request).enqueue(callback);
    }

    /**
     * Same as headRequest but with GET, so the response carries the body.
     */
    public static void getRequest(String url, Headers headers, Callback callback) {
        if (headers == null)
            headers = new Headers.Builder().build();

        Request request = new Request.Builder()
                .url(url).headers(headers).get()
                .build();

        client.newCall(request).enqueue(callback);
    }

    /**
     * Always runs the md5 check first, so a zip whose md5 matches the stored one is not fetched
     * again.
     */
    public void downloadSdk(@NonNull final DownloadListener listener) {
        Logger.debug("ErSDK.SdkDownloader", "downloadSDK()");
        checkUpdateAvailable2(listener);

    }

    public void checkUpdateAvailable2(@NonNull DownloadListener listener) {
        Logger.debug("ErSDK.SdkDownloader", "checkUpdateAvailable()");

        final String url
                = "https://sdk.vendor.example/production/sdk.zip";

        SdkDownloader.headRequest(url, null, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure before any response reports -1 as the code and no file.
                listener.onError(-1, e, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful())
                    listener.onError(response.code(), new IOException("Unexpected code " + response), null);
                else {
                    final String latestMd5OnServer = SdkDownloader.this.extractMd5(response.headers());
                    Logger.debug("ErSDK.SdkDownloader", "md5Value: " + latestMd5OnServer);
                    // if md5 on server is same as the latest downloaded one, do not continue
                    // to download,
                    if (latestMd5OnServer != null
                            && latestMd5OnServer.equals(SdkDownloader.this.storage.getMd5())) {
                        // An up-to-date SDK is reported through onError with a successful HTTP
                        // code and an SdkException, so listeners must tell this case apart from
                        // real failures.
                        Logger.warn("ErSDK.SdkDownloader", "Available version is already downloaded!, " + latestMd5OnServer);
                        listener.onError(
                                response.code(),
                                new SdkException("Available version is already downloaded!, " + latestMd5OnServer),
                                null);
                    } else {
                        // Also reached when the server sends no md5, since a null value is never
                        // treated as equal to the stored one.
                        SdkDownloader.this.startDownload2(listener);
                    }
                }

            }

        });
    }

    public void startDownload2(@NonNull final DownloadListener listener) {
        Logger.debug("ErSDK.SdkDownloader", "startDownload()");

        final String url =
                "https://sdk.vendor.example/production/sdk.zip";

        // The zip is saved under a fixed name in the SDK directory, overwriting any earlier
        // download; extraction writes next to it.
        final File file = new File(SurveyFileLocator.getSdkDirectory(this.context), "sdk.zip");
        SdkDownloader.getRequest(url, null, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.warn("ErSDK.SdkDownloader", "onFailure: " + file.getAbsolutePath() + ", error: " + e.getMessage());
                // Unlike the HEAD failure, this passes the target file along, though it may not
                // have been written.
                listener.onError(-1, e, file);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Logger.debug("ErSDK.SdkDownloader", "Download successful");

                // Check if download is successful, otherwise report the error without a file
                if (!response.isSuccessful())
                    listener.onError(response.code(), new IOException("Unexpected code " + response), null);
                else {
                    try {
                        // Streams the body straight to disk instead of holding it in memory.
                        BufferedSink sink = Okio.buffer(Okio.sink(file));
                        sink.writeAll(response.body().source());
                        // Extraction failures (SdkException) and IOExceptions from writing the
                        // zip are both caught below and reported to the listener.
                        sink.close();

                        // Unzip it locally and store js file
                        new ZipExtractor(file.getAbsolutePath(), file.getParent()).extractAll();
                        // The stored path points at the script expected at the archive's top
                        // level, because extraction targets the zip's own directory.
                        storeFile(new File(SurveyFileLocator.getSdkDirectory(context), "twipe-er-sdk.min.js"));

                        // After downloading file, store md5 value from headers and notify
                        // success
                        final String md5Value = SdkDownloader.this.extractMd5(response.headers());
                        // Saved only after extraction and path storage succeed, so a failed unpack
                        // keeps the old md5 and the next check downloads again.
                        SdkDownloader.this.storage.setMd5(md5Value);

                        listener.onSuccess();

                    } catch (SdkException e) {
                        e.printStackTrace();
                        // Extraction errors arrive here already wrapped as SdkException by
                        // ZipExtractor.extractAll.
                        listener.onError(response.code(), e, file);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Write failures pass the file so the listener knows which zip may be
                        // partial.
                        listener.onError(response.code(), e, file);
                    }
                }

            }

        });

    }
}
