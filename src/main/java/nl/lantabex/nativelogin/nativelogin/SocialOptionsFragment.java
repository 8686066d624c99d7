/*
 * Fragment offering Facebook login. When the SDK returns an unexpired token, the fragment logs out
 * of the Facebook session and exchanges that token through TripleA.loginSocial for the app's
 * authenticated user. It then hands that user to an OnSocialLoginListener. Settings arrive as
 * arguments from newInstance, are read in onCreate and pick the layout variant in onCreateView.
 * Loading state is shown on the fragment's own progress bar and also reported to an optional
 * ILoadingListener.
 */
package nl.lantabex.nativelogin.nativelogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import java.io.IOException;

import nl.lantabex.nativelogin.nativelogin.datamodels.AuthenticatedUserModel;
import nl.lantabex.nativelogin.nativelogin.datamodels.MijnMediaCallback;

public class SocialOptionsFragment extends Fragment {

    private static final String logTag = SocialOptionsFragment.class.getSimpleName();
    /**
     * Created in onCreateView and fed each result in onActivityResult, which is how the SDK
     * delivers the login outcome to the callback registered on the button.
     */
    private CallbackManager callbackManager;
    private String authToken;
    private boolean standalone;
    private boolean topPosition;
    private String branding;

    private ProgressBar progressBar;
    private ILoadingListener loadingListener;

    private OnSocialLoginListener socialLoginListener;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    private void notifySocialLogin(AuthenticatedUserModel responseModel) {
        if (socialLoginListener != null) {
            socialLoginListener.onSocialLogin(responseModel);
        }
    }

    /**
     * Both targets are optional and skipped when null.
     */
    private void setLoading(boolean isLoading) {
        if (progressBar != null) {
            progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
        if (loadingListener != null) {
            loadingListener.onLoading(isLoading);
        }
    }

    /**
     * Uses an empty branding string.
     */
    public static SocialOptionsFragment newInstance(String authToken, boolean topPosition, boolean standalone){
        return newInstance(authToken, topPosition,standalone, "");
    }

    public SocialOptionsFragment() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A host context that implements the listener replaces any listener set earlier through
     * setLoginListener. Otherwise setLoginListener must be called for login results to be
     * delivered.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnSocialLoginListener) {
            socialLoginListener = (OnSocialLoginListener) context;
        } else {
            Log.i(logTag, "onAttach: context does not implement OnSocialLoginListener, remember to call setLoginListener()");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep false and null, which selects the non-standalone
        // layout with bottom placement.
        if (getArguments() != null) {
            standalone = getArguments().getBoolean("standalone");
            topPosition = getArguments().getBoolean("top_position");
            authToken = getArguments().getString("xauth_token");
            branding = getArguments().getString("branding");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // The standalone layout is used as is. Otherwise topPosition true hides one label and the
        // top separator, while false hides the title, the email-login label and the bottom
        // separator.
        if (standalone) {
            view = inflater.inflate(R.layout.social_options_standalone, container, false);
        } else {
            view = inflater.inflate(R.layout.social_options, container, false);
            if (topPosition) {
                view.findViewById(R.id.textView_of_verder_met).setVisibility(View.GONE);
                view.findViewById(R.id.separator_top).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.textTitle).setVisibility(View.GONE);
                view.findViewById(R.id.textViewof_login_met_email).setVisibility(View.GONE);
                view.findViewById(R.id.separator_bottom).setVisibility(View.GONE);
            }
        }

        progressBar = view.findViewById(R.id.progressBar);
        setLoading(false);

        callbackManager = CallbackManager.Factory.create();

        final LoginButton loginButton = view.findViewById(R.id.fb_login_button);
        loginButton.setReadPermissions("email");
        loginButton.setFragment(this);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows loading as soon as the button is tapped; each of the three callback
                // outcomes clears it again.
                setLoading(true);
            }
        });

        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AccessToken accessToken = loginResult.getAccessToken();
                // A null or expired token sends nothing and only clears the loading state.
                if (accessToken != null && !accessToken.isExpired()) {
                    String fb_token = accessToken.getToken();
                    // Clears the SDK's current login once the token string has been copied.
                    LoginManager.getInstance().logOut();
                    // Uses authToken as it is at this moment, which setAuth may have replaced.
                    TripleA tripleA = new TripleA(authToken);
                    MijnMediaCallback<AuthenticatedUserModel> callbackResult = new MijnMediaCallback<AuthenticatedUserModel>(uiHandler) {
                        @Override
                        public void onResponse(AuthenticatedUserModel value) throws IOException {
                            setLoading(false);
                            notifySocialLogin(value);
                        }

                        @Override
                        public void onFailure(Integer code) {
                            setLoading(false);
                        }

                    };
                    tripleA.loginSocial(callbackResult, fb_token, "facebook", branding);
                }
                // Runs as soon as loginSocial returns, and also when the token was unusable.
                setLoading(false);
            }

            @Override
            public void onCancel() {
                setLoading(false);
            }

            @Override
            public void onError(FacebookException error) {
                setLoading(false);
            }
        });

        return view;
    }

    /**
     * After detach no login result is delivered, and a listener set through setLoginListener is
     * dropped too.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        socialLoginListener = null;
    }

    /**
     * onCreate overwrites this from the arguments when they exist, so it only lasts if called
     * after onCreate.
     */
    public void setAuth(String auth){
        authToken = auth;
    }

    public void setLoadingListener(ILoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setLoginListener(OnSocialLoginListener socialLoginListener) {
        this.socialLoginListener = socialLoginListener;
    }

    /**
     * These argument keys must match the ones read in onCreate.
     */
    public static SocialOptionsFragment newInstance(String authToken, boolean topPosition, boolean standalone,
                                                    String branding) {
        SocialOptionsFragment fragment = new SocialOptionsFragment();
        Bundle args = new Bundle();
        args.putString("xauth_token", authToken);
        args.putBoolean("top_position", topPosition);
        args.putBoolean("standalone", standalone);
        args.putString("branding", branding);
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnSocialLoginListener {
        void onSocialLogin(AuthenticatedUserModel authenticatedUserModel);
    }
}
