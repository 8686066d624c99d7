/*
 * Lets the user request a password reset by email. onCreate inflates the layout, wires the send
 * button, and switches to informal texts when the tone of voice is INFORMAL. A click validates the
 * address locally, disables the button, and calls forgotPassword on the inherited API with the
 * address and branding. The callback, given a main-looper Handler, routes to handleSuccess or
 * handleFailure. Success, and any failure that carries an HTTP status, opens
 * ForgotPasswordSuccessActivity with the same options and token and finishes this screen; only a
 * failure with no status keeps the user here with an error.
 */
package nl.lantabex.nativelogin.nativelogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.io.IOException;

import nl.lantabex.nativelogin.nativelogin.datamodels.BaseMijnMediaResponseModel;
import nl.lantabex.nativelogin.nativelogin.datamodels.MijnMediaCallback;

public class ForgotPasswordActivity extends BaseMijnMediaAPIActivity
{
    private static final String TAG = ForgotPasswordActivity.class.getSimpleName();

    private Button sendButton;
    private TextView emailErrorView;
    private EditText emailEditText;
    /**
     * Main-looper handler passed to the MijnMediaCallback of each request.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Builds the launch intent with the options and token extras that the base onCreate reads
     * back.
     */
    public static Intent getForgotPasswordIntent(@NonNull Context context, @NonNull MijnMediaSignInOptions mijnMediaOptions, @NonNull String xAuthToken)
    {
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        BaseMijnMediaAPIActivity.putOptionsExtras(intent, mijnMediaOptions, xAuthToken);
        return intent;
    }

    /**
     * A null status stands for no HTTP response, so a generic error is shown and the listener, if
     * set, gets onFail. The button is re-enabled first on every path so the user can retry.
     */
    private void handleFailure(Integer httpStatusCode) {
        sendButton.setEnabled(true);
        if (httpStatusCode == null)
        {
            showError(getString(R.string.something_went_wrong));
            Log.e(TAG, "handleFailure: network error");
            if (mOnCompletedListener != null)
            {
                mOnCompletedListener.onFail();
            }
        }
        else
        {
            // Any server response moves on to the success page.
            handleSuccess();
        }
    }

    /**
     * Notifies the listener before leaving, then passes the same options and token on so the
     * success screen can build its own state. finish() removes this screen, so going back from the
     * success screen skips it.
     */
    private void handleSuccess() {
        if (mOnCompletedListener != null)
        {
            mOnCompletedListener.onSuccess();
        }
        startActivity(ForgotPasswordSuccessActivity.getForgotPasswordSuccessIntent(ForgotPasswordActivity.this, mMijnMediaOptions, mXAuthToken));
        finish();
    }

    private void applyInformalTexts() {
        TextView title = (TextView) findViewById(R.id.textTitle);
        TextView copy = (TextView) findViewById(R.id.textViewCopy);
        title.setText(getText(R.string.forgot_password_title_informal));
        copy.setText(getText(R.string.forgot_password_copy_informal));
    }

    /**
     * Uses the platform email pattern, so an empty field fails the match.
     */
    private boolean isValidEmail(CharSequence target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Removes both the trailing error icon and the error text.
     */
    private void clearEmailError() {
        emailEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        emailErrorView.setVisibility(View.GONE);
    }

    /**
     * Shows text without the field icon, for errors not tied to the typed address, such as a
     * network failure.
     */
    private void showError(String errorText) {
        emailErrorView.setText(errorText);
        emailErrorView.setVisibility(View.VISIBLE);
    }

    private void showErrorWithIcon(String errorText) {
        emailEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_error), null);
        emailErrorView.setText(errorText);
        emailErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the Layout xml file to this activity
        setContentView(R.layout.activity_forgot_password);

        emailEditText = (EditText) findViewById(R.id.editText_email);
        emailErrorView = (TextView) findViewById(R.id.useremailerror);

        // Initialize errors fields.
        clearEmailError();

        sendButton = findViewById(R.id.button_send_email);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearEmailError();
                // An invalid address stops here: the icon marks the field, the listener gets
                // onFail, and no request is sent.
                if (!isValidEmail(emailEditText.getText()))
                {

                    showErrorWithIcon(getString(R.string.register_email_not_valid));
                    if (mOnCompletedListener != null)
                    {
                        mOnCompletedListener.onFail();
                    }
                    return;
                }

                // Disabled so a second request cannot start while one is pending. handleFailure
                // re-enables it, and success finishes the screen.
                sendButton.setEnabled(false);
                // request a new password to email entered
                mMijnMediaAPI.forgotPassword(new MijnMediaCallback<BaseMijnMediaResponseModel>(handler) {

                    @Override
                    public void onResponse(BaseMijnMediaResponseModel result) throws IOException {
                        handleSuccess();
                    }

                    @Override
                    public void onFailure(Integer httpStatusCode) {
                        handleFailure(httpStatusCode);
                    }
                }, emailEditText.getText().toString(), mMijnMediaOptions.getBranding());
            }
        });
        // Apply informal texts if tone of voice is informal
        if (mMijnMediaOptions.getToneOfVoice() == MijnMediaSignInOptions.ToneOfVoice.INFORMAL)
        {
            applyInformalTexts();
        }
    }
}
