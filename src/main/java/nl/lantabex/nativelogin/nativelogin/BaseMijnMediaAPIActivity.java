/*
 * Shared base for the sign-in screens. putOptionsExtras packs sign-in options and an auth token
 * into an Intent, and onCreate reads them back into mMijnMediaOptions and builds the TripleA API
 * client from the token. Subclasses call super.onCreate before using those protected fields. They
 * launch one another through putOptionsExtras, so each screen receives the same options and token.
 */
package nl.lantabex.nativelogin.nativelogin;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

public class BaseMijnMediaAPIActivity extends  AppCompatActivity {
	public static final String RETURNVALUE_EXTRASTRING_NAME = "user_returnvalue";
	public static final String RETURNVALUE_EXTRAPARCELABLE_NAME = "user_parcelable_returnvalue";

	public static final String XAUTHTOKEN_EXTRASTRING_NAME = "xauth_token";


	protected String mXAuthToken;
	protected MijnMediaSignInOptions mMijnMediaOptions;
	protected IMijnMediaCompletedListener mOnCompletedListener;
	protected TripleA mMijnMediaAPI;

	/**
	 * Writes the token under XAUTHTOKEN_EXTRASTRING_NAME, which createApi reads back, and writes
	 * each option under its own fixed key.
	 */
	static void putOptionsExtras(@NonNull Intent intent, @NonNull final MijnMediaSignInOptions mijnMediaOptions, @NonNull final String xAuthToken) {
		intent.putExtra(XAUTHTOKEN_EXTRASTRING_NAME, xAuthToken);
		intent.putExtra("hide_register", mijnMediaOptions.isHideRegister());
		intent.putExtra("hide_social", mijnMediaOptions.isHideSocial());
		intent.putExtra("social_bottom", mijnMediaOptions.isSocialBottom());
		intent.putExtra("NEWS_LETTER_VISIBLE", mijnMediaOptions.isNewsletterVisible());
		intent.putExtra("NEWS_LETTER_DEFAULT", mijnMediaOptions.isNewsletterDefault());
		intent.putExtra("NEWS_LETTER_TEXT", mijnMediaOptions.getNewsletterText());
		intent.putExtra("NEWS_LETTER_ID", mijnMediaOptions.getNewsletterId());
		intent.putExtra("BRANDING_ID", mijnMediaOptions.getBranding());
		intent.putExtra("REDIRECT_URL_ID", mijnMediaOptions.getRedirectUrl());

		// Tone of voice is optional. When it is null no TONE_OF_VOICE extra is written, since
		// calling toInt() on null would throw.
		if (mijnMediaOptions.getToneOfVoice() != null) {
			intent.putExtra("TONE_OF_VOICE", mijnMediaOptions.getToneOfVoice().toInt());
		}
	}

	/**
	 * Gets called on change of orientation
	 * @param newConfig the configuration object
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Takes the first child of the content frame, which is the root of the layout set by
		// setContentView. It resets that root to wrap its content, with left and right margins
		// from R.dimen.MijnMediaMargin.
		ViewGroup view = (ViewGroup)((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT);

		int resID = this.getResources().getDimensionPixelSize(R.dimen.MijnMediaMargin);
		params.setMargins(resID,0,resID,0);
		view.setLayoutParams(params);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//// step 1: standard activity init
		super.onCreate(savedInstanceState);

		//// step 2: retrieve the intent
		Intent intent = getIntent();
		mMijnMediaOptions = new MijnMediaSignInOptions(intent);
		// Must run after the options are read. createApi returns null when the token is missing,
		// so mMijnMediaAPI can be null after this.
		mMijnMediaAPI = createApi();
	}

	private TripleA createApi ()
	{
		//// step 2: sanity check the intent
		mXAuthToken = getIntent().getStringExtra(XAUTHTOKEN_EXTRASTRING_NAME);
		// A missing or empty token shows a developer-facing toast and returns null instead of
		// throwing, and the activity keeps running.
		if (mXAuthToken == null || mXAuthToken.isEmpty())
		{
			Toast.makeText(BaseMijnMediaAPIActivity.this, R.string.developer_error_xauthtoken_missing, Toast.LENGTH_LONG).show();
			return null;
		}

		return new TripleA(mXAuthToken);
	}
}
