/*
 * No account call returns a value; each reports through the MijnMediaCallback passed first, typed
 * by the model it delivers.
 */
package nl.lantabex.nativelogin.nativelogin;

import androidx.annotation.Nullable;

import nl.lantabex.nativelogin.nativelogin.datamodels.AuthenticatedUserModel;
import nl.lantabex.nativelogin.nativelogin.datamodels.BaseMijnMediaResponseModel;
import nl.lantabex.nativelogin.nativelogin.datamodels.MijnMediaCallback;
import nl.lantabex.nativelogin.nativelogin.datamodels.TicketModel;

/**
 * The calls of the TripleA (MijnMedia) account API.
 */
public interface ITripleA {
    void convertToken(MijnMediaCallback<TicketModel> callback, String token);

    /**
     * This variant lets the caller pass a referer; what the shorter overload sends instead is up
     * to the implementation.
     */
    void forgotPassword(MijnMediaCallback<BaseMijnMediaResponseModel> callback, String email, String referer);

    void forgotPassword(MijnMediaCallback<BaseMijnMediaResponseModel> callback, String email);

    void loginSocial(MijnMediaCallback<AuthenticatedUserModel> callback, String accessToken, String provider);

    /**
     * The same as the three-argument form, plus a branding value.
     */
    void loginSocial(MijnMediaCallback<AuthenticatedUserModel> callback, String accessToken, String provider, String branding);

    void loginUserName(MijnMediaCallback<AuthenticatedUserModel> callback, String userName, String accessToken);

    void refreshToken(MijnMediaCallback<AuthenticatedUserModel> callback, String token);

    /**
     * Takes a raw callback, so the delivered type is not checked at compile time.
     */
    void registerUser(MijnMediaCallback callback, String email, String password, boolean acceptedMarketing);

    /**
     * Branding, redirect URL and newsletter id may be null; the email, password and marketing
     * choice are required.
     */
    void registerUser(MijnMediaCallback<BaseMijnMediaResponseModel> callback, String email, String password, @Nullable String branding, @Nullable String redirectUrl, @Nullable String newsletterId, boolean acceptedMarketing);
}
