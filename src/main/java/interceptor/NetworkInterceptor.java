/*
 * Adds a platform header to outgoing requests and, on the way back, may add a default
 * Cache-Control to the response.
 */
package interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor of the agnoplayer client: names the platform on every request and lets the
 * HTTP cache keep GET answers that carry no caching rules of their own for a minute.
 */
public class NetworkInterceptor implements Interceptor {

    private static final String PLATFORM_HEADER = "X-Agnoplay-Platform";
    private static final String DEFAULT_CACHE_CONTROL = "public, max-age=60";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A header the caller already set is kept, not overwritten.
        if (request.header(PLATFORM_HEADER) == null) {
            request = request.newBuilder().header(PLATFORM_HEADER, "android").build();
        }
        Response response = chain.proceed(request);
        // POSTs, failed responses, and exchanges where either side already sent Cache-Control pass
        // through unchanged.
        if ("GET".equals(request.method()) && response.isSuccessful()
                && response.header("Cache-Control") == null && request.header("Cache-Control") == null) {
            // Only the returned copy carries the added header; the body is passed on as it came.
            return response.newBuilder().header("Cache-Control", DEFAULT_CACHE_CONTROL).build();
        }
        return response;
    }
}
