/*
 * Talks to an account service over HTTP. Each public method builds a form-encoded POST, adds the
 * app-level authToken as the X-Auth-Token header, and enqueues it on one shared OkHttpClient.
 * Results never come back as return values; they arrive only through the MijnMediaCallback.
 * invokeFailure gets null when no HTTP status exists (a null token or a network failure) and gets
 * the status code on a non-2xx reply. invokeResponse gets either a parsed model or null. The
 * static acceptanceMode flag is set by the environment constructor or by setAcceptanceMode, and it
 * chooses the URLs that every instance uses.
 */
package nl.lantabex.nativelogin.nativelogin;

import android.util.Log;

import androidx.annotation.Nullable;

import java.io.IOException;

import nl.lantabex.nativelogin.nativelogin.datamodels.AuthenticatedUserModel;
import nl.lantabex.nativelogin.nativelogin.datamodels.BaseMijnMediaResponseModel;
import nl.lantabex.nativelogin.nativelogin.datamodels.MijnMediaCallback;
import nl.lantabex.nativelogin.nativelogin.datamodels.TicketModel;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TripleA implements ITripleA {

    /**
     * Passed to the two-argument constructor; only ACCEPTANCE changes behaviour, while PRODUCTION
     * sets acceptanceMode to false.
     */
    public enum TripleAEnvironment {PRODUCTION, ACCEPTANCE}

    ;

    /**
     * Matches an HTTP status: a 403 passed to onFailure equals this value, so callers compare the
     * Integer they receive against it after checking it is not null.
     */
    public final static int ERROR_TOKEN_EXPIRED = 403;
    private final String tag = TripleA.class.getName();
    /**
     * Static, so every TripleA instance shares it: constructing one with ACCEPTANCE, or calling
     * setAcceptanceMode, switches the URLs of all instances, including ones created earlier.
     */
    private static boolean acceptanceMode;

    /**
     * Sent unchanged as the X-Auth-Token header on every request; the one-argument constructor
     * leaves acceptanceMode at whatever value it last had.
     */
    private String authToken = "";
    /**
     * Per instance, so all requests of one TripleA share this client's dispatcher and connection
     * pool, and enqueue runs their callbacks on the client's background threads.
     */
    private final OkHttpClient httpClient = new OkHttpClient();

    public TripleA(String authToken)
    {
        this.authToken = authToken;
    }

    public TripleA(String pAuthToken, TripleAEnvironment environment)
    {
        this(pAuthToken);
        // Runs after the delegated constructor, so the mode chosen here overrides any earlier
        // setAcceptanceMode call for all instances.
        acceptanceMode = environment == TripleAEnvironment.ACCEPTANCE;
    }

    private String getAccountVerificationUrl()
    {
        return acceptanceMode ? "https://accounts-acc.tnet.nl/tl/account_verificatie" : "https://accounts.tnet.nl/tl/account_verificatie";
    }

    /**
     * Endpoint paths are appended directly to this value: the default ends in api/, so adding
     * v1/user/authenticate/ gives api/v1/user/authenticate/; a configured property must therefore
     * end with a slash.
     */
    private String getApiBaseUrl()
    {
        // A setting (system property), the TripleA service on this machine when unset.
        return System.getProperty(acceptanceMode ? "triplea.api.url.acceptance" : "triplea.api.url", "http://localhost:8080/triplea/api/");
    }

    public static void setAcceptanceMode(boolean acceptanceMode) {
        TripleA.acceptanceMode = acceptanceMode;
    }

    /**
     * Static and independent of acceptanceMode, so it always uses the production accounts host;
     * both arguments are concatenated as given, so the caller must encode pRedirectUrl if it
     * contains characters such as & or ?.
     */
    public static String getConversionTicketUrl(String pT3ticket, String pRedirectUrl)
    {
        return "https://accounts.tnet.nl/tl/transfer_session/?t3ticket=" + pT3ticket + "&redirect_url=" + pRedirectUrl;
    }

    @Override
    public void convertToken(final MijnMediaCallback<TicketModel> callback, String token) {

        // A null token is rejected before any request is built, and failure is reported with null
        // because no HTTP status exists.
        if (token == null)
        {
            Log.e(tag, "convertToken: developer error: has been provided a null token");
            callback.invokeFailure(null);
            return;
        }

        // The user token is sent twice, once as the token form field and once as the
        // X-User-Auth-Token header.
        FormBody body = new FormBody.Builder()
                .add("token", token)
                .build();

        Request request = new Request.Builder()
                .addHeader("X-Auth-Token", authToken)
                .addHeader("X-User-Auth-Token", token)
                .url(getApiBaseUrl() + "v1/user/session_ticket/create/")
                .post(body)
                .build();

        // enqueue returns at once, so convertToken returns before either callback method runs.
        httpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e)
            {
                // Connection errors, timeouts and cancellations land here; the IOException is
                // dropped and the caller sees only null.
                callback.invokeFailure(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // isSuccessful is true for statuses 200 to 299; any other status, e.g. 403, is
                // passed on as the Integer code.
                if (!response.isSuccessful()) {
                    callback.invokeFailure(response.code());
                } else {
                    callback.invokeResponse(TicketModel.Build(response.body().charStream()));
                }
            }
        });
    }

    @Override
    public void forgotPassword(MijnMediaCallback<BaseMijnMediaResponseModel> callback, String email, String referer) {

        // a missing referer is sent as an empty string
        if (referer == null)
        {
            referer = "";
        }

        FormBody body = new FormBody.Builder()
                .add("email", email)
                .add("referer", referer)
                .build();

        Request request = new Request.Builder()
                .addHeader("X-Auth-Token", authToken)
                .url(getApiBaseUrl() + "v1/user/password/forgot/")
                .post(body)
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e)
            {
                callback.invokeFailure(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    callback.invokeFailure(response.code());
                } else {
                    // The body of a successful reply is not read; onResponse receives null.
                    callback.invokeResponse(null);
                }
            }
        });
    }

    @Override
    public void loginSocial(final MijnMediaCallback<AuthenticatedUserModel> callback, String accessToken, String provider) {
        // Delegates with a null branding, which the four-argument overload turns into an empty
        // branding field.
        loginSocial(callback, accessToken, provider, null);
    }

    @Override
    public void loginUserName(final MijnMediaCallback<AuthenticatedUserModel> callback, String userName, String accessToken) {

        // The accessToken parameter is posted as the password field, and userName is posted as the
        // email field.
        FormBody body = new FormBody.Builder()
                .add("email", userName)
                .add("password", accessToken)
                .build();

        Request request = new Request.Builder()
                .addHeader("X-Auth-Token", authToken)
                .url(getApiBaseUrl() + "v1/user/authenticate/")
                .post(body)
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e)
            {
                callback.invokeFailure(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    callback.invokeFailure(response.code());
                } else {
                    callback.invokeResponse(AuthenticatedUserModel.Build(response.body().charStream()));
                }
            }
        });
    }

    /**
     * Requests a refreshed session for the given user token.
     *
     * @param callback receives the refreshed user or the failing HTTP code
     * @param token the user's auth token
     */
    @Override
    public void refreshToken(final MijnMediaCallback<AuthenticatedUserModel> callback, String token)
    {
        if (token == null)
        {
            Log.e(tag, "refreshToken: developer error: has been provided a null token");
            callback.invokeFailure(null);
            return;
        }

        // Empty form body: this call carries its data only in the two token headers, but a POST
        // request still needs a body.
        FormBody body = new FormBody.Builder()
                .build();

        Request request = new Request.Builder()
                .addHeader("X-Auth-Token", authToken)
                .addHeader("X-User-Auth-Token", token)
                .url(getApiBaseUrl() + "v1/user/token/refresh/")
                .post(body)
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e)
            {
                callback.invokeFailure(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    callback.invokeFailure(response.code());
                } else {
                    callback.invokeResponse(AuthenticatedUserModel.Build(response.body().charStream()));
                }
            }
        });
    }

    @Override
    public void registerUser(MijnMediaCallback callback, String email, String password, boolean acceptedMarketing) {
        // Uses a raw callback type and passes null branding, redirect URL and newsletter id, so
        // the full overload sends empty branding and newsletter fields and the plain verification
        // URL.
        registerUser(callback, email, password, null, null, null, acceptedMarketing);
    }

    @Override
    public void loginSocial(final MijnMediaCallback<AuthenticatedUserModel> callback, String accessToken, String provider, String branding) {

        // Absent branding becomes an empty string, so the branding field is always present in the
        // form.
        if (branding == null)
        {
            branding = "";
        }

        FormBody body = new FormBody.Builder()
                .add("provider", provider)
                .add("access_token", accessToken)
                .add("branding", branding)
                .build();

        Request request = new Request.Builder()
                .addHeader("X-Auth-Token", authToken)
                .url(getApiBaseUrl() + "v1/user/native_authenticate/")
                .post(body)
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e)
            {
                callback.invokeFailure(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    callback.invokeFailure(response.code());
                } else {
                    callback.invokeResponse(AuthenticatedUserModel.Build(response.body().charStream()));
                }
            }
        });
    }

    @Override
    public void registerUser(MijnMediaCallback<BaseMijnMediaResponseModel> callback, String email, String password, @Nullable String branding, @Nullable String redirectUrl, @Nullable String newsletterId, boolean acceptedMarketing) {

        if (branding == null)
        {
            branding = "";
        }

        if (newsletterId == null)
        {
            newsletterId = "";
        }

        // Worked example: with a redirectUrl R, the URL sent is the environment's verification URL
        // + "/{key}?redirect_url=" + R, with {key} sent literally because this code never fills it
        // in; without a redirectUrl, only the base URL is sent.
        String verificationUrl = getAccountVerificationUrl();
        if (redirectUrl != null)
        {
            verificationUrl += "/{key}?redirect_url=" + redirectUrl;
        }

        // All six fields are always sent; String.valueOf turns the marketing flag into "true" or
        // "false".
        FormBody body = new FormBody.Builder()
                .add("email", email)
                .add("password", password)
                .add("verification_url", verificationUrl)
                .add("branding", branding)
                .add("newsletter_id", newsletterId)
                .add("marketing_opt_in", String.valueOf(acceptedMarketing))
                .build();

        Request request = new Request.Builder()
                .addHeader("X-Auth-Token", authToken)
                .url(getApiBaseUrl() + "v1/user/create/")
                .post(body)
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e)
            {
                callback.invokeFailure(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    callback.invokeFailure(response.code());
                } else {
                    // As with forgotPassword, a successful reply is not parsed and onResponse
                    // receives null.
                    callback.invokeResponse(null);
                }
            }
        });
    }

    @Override
    public void forgotPassword(MijnMediaCallback<BaseMijnMediaResponseModel> callback, String email) {
        // A null referer is later sent as an empty referer field.
        forgotPassword(callback, email, null);
    }
}
