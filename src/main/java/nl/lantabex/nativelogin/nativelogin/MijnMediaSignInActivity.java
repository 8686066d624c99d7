/*
 * Email-and-password sign-in screen that returns the signed-in user to its caller. onCreate builds
 * the layout, offers device account emails as suggestions, and hides the register area or places
 * the social-login fragment according to the options. A sign-in tap validates the fields, then
 * calls loginUserName on the inherited API. On success the user is put into the result Intent with
 * RESULT_OK and the screen finishes; on failure an error is shown. Social login from the fragment
 * comes back through onSocialLogin and ends the same way, while register and forgot-password open
 * their own screens on top.
 */
package nl.lantabex.nativelogin.nativelogin;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import nl.lantabex.nativelogin.nativelogin.datamodels.AuthenticatedUserModel;
import nl.lantabex.nativelogin.nativelogin.datamodels.MijnMediaCallback;
import nl.lantabex.nativelogin.nativelogin.datamodels.MijnMediaErrorDetail;
import nl.lantabex.nativelogin.nativelogin.widgets.MijnMediaErrorUI;

public class MijnMediaSignInActivity extends BaseMijnMediaAPIActivity implements SocialOptionsFragment.OnSocialLoginListener
{
	/**
	 * TOP places the social fragment above the form and hides the normal title; BOTTOM places it
	 * below.
	 */
	private enum SocialOptionsPosition
	{
		TOP,
		BOTTOM
	}

	private static final String TAG = MijnMediaSignInActivity.class.getSimpleName();

	private Button signInButton;
	private EditText usernameEditText;
	private EditText passwordEditText;
	private ProgressBar progressBar;
	private SocialOptionsFragment socialOptionsFragment;
	private MijnMediaErrorUI errorUI;
	private TextView titleView;

	/**
	 * Main-looper handler handed to the login callback.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	public static Intent getSignInIntent(@NonNull Context context, @NonNull MijnMediaSignInOptions mijnMediaOptions, @NonNull String xAuthToken)
	{
		Intent intent = new Intent(context, MijnMediaSignInActivity.class);
		BaseMijnMediaAPIActivity.putOptionsExtras(intent, mijnMediaOptions, xAuthToken);
		return intent;
	}

	private void openForgotPassword()
	{
		startActivity(ForgotPasswordActivity.getForgotPasswordIntent(this, mMijnMediaOptions, mXAuthToken));
	}

	/**
	 * Returns the emails of all possible user accounts on the devices
	 */
	private Set<String> getAccountEmails()
	{
		Set<String> emailSet = new HashSet<>();
		// Without GET_ACCOUNTS granted the set stays empty and no suggestions appear, since the
		// permission is only checked here and never requested. Only account names that match the
		// email pattern are kept, and the set drops duplicates.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
			// permission is granted, use the Android Account manager to pre-fill the email address
			AccountManager accountManager = AccountManager.get(this);
			for (Account account : accountManager.getAccounts()) {
				if (Patterns.EMAIL_ADDRESS.matcher(account.name).matches()) {
					emailSet.add(account.name);
				}
			}
		}


		return emailSet;
	}

	/**
	 * A null status means no HTTP response, so a generic error is shown with no field icons. Any
	 * status, e.g. 401, is logged through MijnMediaErrorDetail and shown as a wrong email or
	 * password with both fields marked. On either path the button is re-enabled and the listener,
	 * if set, gets onFail.
	 */
	private void handleFailure(Integer httpStatusCode) {
		signInButton.setEnabled(true);
		showProgress(false); // Hide the progress bar
		if (httpStatusCode == null)
		{
			showError(false, false, getString(R.string.something_went_wrong));
			Log.e(TAG, "handleFailure: network error");
		}
		else
		{
			MijnMediaErrorDetail errorDetails = MijnMediaErrorDetail.Build(httpStatusCode);
			Log.e(TAG, "handleFailure: " + errorDetails.getErrorDetail());
			showError(true, true, getString(R.string.email_or_passord_not_valid));
		}
		if (mOnCompletedListener != null)
		{
			mOnCompletedListener.onFail();
		}
	}

	/**
	 * The listener is notified before the result is set. The user goes back twice, as JSON under
	 * RETURNVALUE_EXTRASTRING_NAME and as the object itself under
	 * RETURNVALUE_EXTRAPARCELABLE_NAME, so a caller can read either extra.
	 */
	private void handleSuccess(AuthenticatedUserModel result) {
		signInButton.setEnabled(true);
		showProgress(false); // Hide the progress bar

		if (mOnCompletedListener != null)
		{
			mOnCompletedListener.onSuccess();
		}

		Log.i(TAG, "handleSuccess: user signed in");
		Gson gson = new Gson();
		String user = gson.toJson(result); // Create a json string of the AuthenticatedUserModel beaning it can be send though the intent extra
		Intent intent = new Intent();
		intent.putExtra(RETURNVALUE_EXTRASTRING_NAME, user);
		intent.putExtra(RETURNVALUE_EXTRAPARCELABLE_NAME, result);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	private void populateUsernames()
	{
		// This is the same view that onCreate later binds as usernameEditText. The adapter gives
		// it a dropdown of account emails, which is empty when none are found.
		AutoCompleteTextView usernameTextView = (AppCompatAutoCompleteTextView) findViewById(R.id.editText_username);
		Set<String> accounts = getAccountEmails();
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, new ArrayList<>(accounts));
		usernameTextView.setAdapter(adapter);
	}

	/**
	 * The fragment tag socialOptions makes any later call a no-op, so the fragment is added at
	 * most once under that tag.
	 */
	private void showSocialOptions(SocialOptionsPosition pos)
	{
		FragmentManager fragmentManager = getSupportFragmentManager();
// Only display the social fragment if it is not already shown.
		if (fragmentManager.findFragmentByTag("socialOptions") != null)
			return;

// Add it
		FragmentTransaction ft = fragmentManager.beginTransaction();
		// The second argument is true only for TOP, and the third is passed as false.
		socialOptionsFragment = SocialOptionsFragment.newInstance(
			mXAuthToken,
			pos==SocialOptionsPosition.TOP,
				false, mMijnMediaOptions.getBranding());
		if (pos==SocialOptionsPosition.TOP)
		{
			ft.add(R.id.socialcontainer_top, socialOptionsFragment, "socialOptions");
			titleView.setVisibility(View.GONE); // Hide the normal title
		}
		else
			ft.add(R.id.socialcontainer_bottom, socialOptionsFragment, "socialOptions");
		ft.commit();
	}

	private boolean attemptLogin(String usernameStr, String password)
	{
// Reset errors.
		clearFieldErrors();

// Check for a valid email address.
		if (!Patterns.EMAIL_ADDRESS.matcher(usernameStr).matches() || password.length() == 0)
		{
			showError(
				!Patterns.EMAIL_ADDRESS.matcher(usernameStr).matches(),
				password.length() == 0,
				getString(R.string.error_insert_email_or_pass));

			return false;
		}

		showProgress(true); // Show a progress spinner, and kick off a background task to perform the user login attempt.
		// Stays disabled until handleSuccess or handleFailure re-enables it, which blocks a second
		// login while one is pending.
		signInButton.setEnabled(false);

		mMijnMediaAPI.loginUserName(new MijnMediaCallback<AuthenticatedUserModel>(handler) {


			@Override
			public void onResponse(AuthenticatedUserModel result) {
				handleSuccess(result);
			}

			@Override
			public void onFailure(Integer httpStatusCode) {
				handleFailure(httpStatusCode);
			}

			}, usernameStr, password);

		return true;
	}

	private void openRegister()
	{
		Intent intent = RegisterNewUserActivity.getSignUpIntent(this, mMijnMediaOptions, mXAuthToken, true);
		startActivity(intent);
	}

    /**
     * setCompoundDrawables with nulls removes the icons that showError set through
     * setCompoundDrawablesWithIntrinsicBounds.
     */
    private void clearFieldErrors()
    {
// Reset errors.
        usernameEditText.setCompoundDrawables(null, null, null, null);
        passwordEditText.setCompoundDrawables(null, null, null, null);
        errorUI.hideError();
    }

	private void showError(boolean showEmailError, boolean showPasswordError, String errorText)
	{
		if (showEmailError) {
			usernameEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_error), null);
		}
		if (showPasswordError) {
			passwordEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_error), null);
		}

		errorUI.showError(errorText);
	}

	/**
	 * The null check keeps this harmless if findViewById found no progress bar.
	 */
	private void showProgress(boolean show)
	{
		if (progressBar != null)
			progressBar.setVisibility((show ? View.VISIBLE : View.GONE));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

// Sets the Layout xml file to this activity
		setContentView(R.layout.mijnmedia_login);

		// Runs before usernameEditText is bound; both refer to R.id.editText_username.
		populateUsernames();

		// titleView must be set before showSocialOptions, which hides it for the TOP position.
		titleView = findViewById(R.id.textTitle);

		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		showProgress(false); // Initially no progressbar

		if (mMijnMediaOptions.isHideRegister())
		{
			findViewById(R.id.register_container).setVisibility(View.GONE);
		}

		if (!mMijnMediaOptions.isHideSocial())
		{
			if(mMijnMediaOptions.isSocialBottom())
			{
				showSocialOptions(SocialOptionsPosition.BOTTOM);
			}
			else
			{
				showSocialOptions(SocialOptionsPosition.TOP);
			}
		}

		// Post setup initialization of widgets

		signInButton = (Button) findViewById(R.id.button_signin);
		usernameEditText = (EditText) findViewById(R.id.editText_username);
		passwordEditText = (EditText) findViewById(R.id.editText_password);

		passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent)
			{
				// Done on the password keyboard takes the same path as tapping sign in. Returning
				// false leaves the default keyboard handling in place.
				if (id == EditorInfo.IME_ACTION_DONE)
				{
					signInButton.performClick();
				}
				return false;
			}
		});

		// errorUI is bound here, before any click can reach showError or clearFieldErrors.
		errorUI = (MijnMediaErrorUI) findViewById(R.id.ErrorsContainer);
		signInButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// The listener hears onFail here only for local validation failures; server
				// failures are reported from handleFailure.
				if (!attemptLogin(usernameEditText.getText().toString(), passwordEditText.getText().toString()))
				{
					if (mOnCompletedListener != null)
					{
						mOnCompletedListener.onFail();
					}
				}
			}
		});

		Button regoToRegister = findViewById(R.id.go_to_register_button);

		regoToRegister.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				openRegister();
			}
		});

	Button forgotPasswordButton = findViewById(R.id.button_forgot_pwd);

		forgotPasswordButton.setOnClickListener(new View.OnClickListener()
		{
				@Override
				public void onClick(View v)
				{
					openForgotPassword();
				}
		});

	}



// handle the return value from social options
	@Override
	public void onSocialLogin(AuthenticatedUserModel model)
	{
		// Builds the same result as handleSuccess, but does not notify mOnCompletedListener or
		// touch the button and progress bar.
		Intent intent = new Intent();
		Gson gson = new Gson();
		String user = gson.toJson(model); // Create a json string of the AuthenticatedUserModel beaning it can be send though the intent extra
		intent.putExtra(RETURNVALUE_EXTRASTRING_NAME, user);
		intent.putExtra(RETURNVALUE_EXTRAPARCELABLE_NAME, model);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}
}
