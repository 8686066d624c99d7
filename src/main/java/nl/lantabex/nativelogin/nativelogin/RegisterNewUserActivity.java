/*
 * Registration screen that collects an email, a password, a terms-agreement switch and an optional
 * newsletter switch. It validates them locally, then sends a registration request through the API
 * object inherited from the base activity. The three password rules are re-checked on every
 * keystroke, showing a green tick or a neutral grey arrow per rule; error icons appear only on
 * submit. A successful request, or a 409 response, opens the success screen for result. Whatever
 * result that screen returns is handed back to this activity's caller before it finishes, and the
 * inherited completion listener is told of success or failure.
 */
package nl.lantabex.nativelogin.nativelogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;

import nl.lantabex.nativelogin.nativelogin.datamodels.AuthenticatedUserModel;
import nl.lantabex.nativelogin.nativelogin.datamodels.BaseMijnMediaResponseModel;
import nl.lantabex.nativelogin.nativelogin.datamodels.MijnMediaCallback;
import nl.lantabex.nativelogin.nativelogin.widgets.MijnMediaErrorUI;

public class RegisterNewUserActivity extends BaseMijnMediaAPIActivity {

    private static final String logTag = RegisterNewUserActivity.class.getSimpleName();

    private MijnMediaErrorUI errorUi;
    private EditText usernameField;
    private TextView emailErrorView;
    private EditText passwordField;
    private SwitchCompat agreeSwitch;
    private TextView acceptErrorView;
    private Button showHidePasswordButton;
    /**
     * Index 0 is the length rule, 1 is the digit-and-letter rule and 2 is the mixed-case rule. The
     * array is filled in findViews, and every index check below keeps to 0..2.
     */
    private ImageView[] validationIcons;
    private Button submitButton;
    private TextView subscribeText;
    private ViewGroup subscribeContainer;
    private ScrollView scrollView;
    private SwitchCompat subscribeSwitch;

    private ProgressBar progressBar;
    private boolean calledByLogin = false;

    /**
     * A Handler bound to the main looper, handed to each MijnMediaCallback created in
     * attemptRegistration.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Null guard, because progressBar is only assigned in findViews.
     */
    private void showProgress(boolean show) {
        if (progressBar != null) {
            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Puts the error icon in the end (right) slot of a field's compound drawables and shows the
     * message in the error banner. Its one call site passes false for both flags, so only the
     * banner changes.
     */
    private void showFieldErrors(boolean emailError, boolean passError, String message) {
        if (emailError) {
            usernameField.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_error), null);
        }
        if (passError) {
            passwordField.setCompoundDrawablesWithIntrinsicBounds(null, null,ContextCompat.getDrawable(this, R.drawable.ic_error), null);
        }
        errorUi.showError(message);
    }

    /**
     * An empty string or one rejected by Patterns.EMAIL_ADDRESS sets the field message and the
     * generic banner. A valid address hides both, which is why attemptRegistration re-shows the
     * banner later if another check fails.
     */
    private boolean validateEmail(String input) {
        boolean result = true;
        if ((input.length() == 0) || !Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
            result = false;
            showEmailError(getString(R.string.register_email_not_valid));
            errorUi.showError(getString(R.string.registration_generic_error));
        } else {
            errorUi.hideError();
            hideEmailError();
        }
        return result;
    }

    private void hideEmailError() {
        usernameField.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        emailErrorView.setVisibility(View.GONE);
    }

    private void markRequirementMet(int index) {
        if (index >= 0 && index <= 2) {
            validationIcons[index].setImageResource(R.drawable.checkbox_green);
        }
    }

    /**
     * All three rules are evaluated every time without stopping early, so each icon is updated.
     * With showErrors false (while typing) a failed rule gets a grey arrow; with true (on submit)
     * it gets the error icon and the field gets an error drawable. Example: "abc12345" has 8
     * chars, so icon 0 turns green. It has a digit and a letter, so icon 1 turns green. It is all
     * lowercase, so icon 2 fails and the method returns false.
     */
    private boolean validatePassword(String password, boolean showErrors) {
        boolean result = true;

        if (password.length() < 8) {
            updateRequirementIcon(0, showErrors);
            result = false;
        } else {
            markRequirementMet(0);
        }
        // at least one letter (a-z OR A-Z) & one number
        if (!hasDigitAndLetter(password)) {
            updateRequirementIcon(1, showErrors);
            result = false;
        } else {
            markRequirementMet(1);
        }

        if (!hasMixedCase(password)) {
            updateRequirementIcon(2, showErrors);
            result = false;
        } else {
            markRequirementMet(2);
        }

        if (!result && showErrors) {
            showPasswordError();
        }
        return result;
    }

    private void showPasswordError() {
        passwordField.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_error), null);
    }

    /**
     * Returns the switch state and shows the acceptance error only when the switch is off.
     */
    private boolean checkAgreement() {
        boolean checked = agreeSwitch.isChecked();
        if (!checked) {
            showAcceptError();
        }
        return checked;
    }

    private void showAcceptError() {
        acceptErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * The options and token are written as extras by the base class helper.
     */
    public static Intent getSignUpIntent(Context callingActivity, MijnMediaSignInOptions options, String xAuth) {
        Intent intent = new Intent(callingActivity, RegisterNewUserActivity.class);
        BaseMijnMediaAPIActivity.putOptionsExtras(intent, options, xAuth);
        return intent;
    }

    /**
     * The flag added here is read back in onCreate and passed on to the success screen.
     */
    public static Intent getSignUpIntent(Context callingActivity,
                                         MijnMediaSignInOptions options,
                                         String xAuth,
                                         boolean isCalledByLogin) {
        Intent intent = getSignUpIntent(callingActivity, options, xAuth);
        intent.putExtra("HasBeenCalledByLogin", isCalledByLogin);
        return intent;
    }

    private boolean hasDigitAndLetter(String input) {
        // String.matches needs the whole string to match, hence the ".*" wrapping. Only ASCII
        // digits 0-9 and letters a-z or A-Z count.
        return input.matches(".*[0-9].*") && (input.matches(".*[a-z].*") || input.matches(".*[A-Z].*"));
    }

    /**
     * A string is mixed case only when it differs from both its lowercase and uppercase forms.
     * "Abc1" differs from "abc1" and from "ABC1", so it passes. "1234" equals both forms, so it
     * fails.
     */
    private boolean hasMixedCase(String input) {
        boolean result;

        boolean isAllLower = input.equals(input.toLowerCase());

        boolean isAllUpper = input.equals(input.toUpperCase());

        result = (!isAllLower && !isAllUpper);

        return result;

    }

    private void showEmailError(String message) {
        usernameField.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_error), null);
        emailErrorView.setText(message);
        emailErrorView.setVisibility(View.VISIBLE);
    }

    private void markRequirementFailed(int index) {
        if (index >= 0 && index <= 2) {
            validationIcons[index].setImageResource(R.drawable.ic_error);
        }
    }

    /**
     * Re-enables submit, hides progress and scrolls to the top so the banner is visible. A null
     * code skips the 409 branch and is treated as a failure.
     */
    private void onRegistrationFailed(Integer code) {
        showProgress(false);
        submitButton.setEnabled(true);
        scrollView.fullScroll(View.FOCUS_UP);

        if (code != null && code.compareTo(409) == 0) {
            // 409 is handled as a successful registration
            onRegistrationSucceeded(new AuthenticatedUserModel());
        } else {

            if (mOnCompletedListener != null) {
                mOnCompletedListener.onFail();
            }

            showFieldErrors(false, false, getString(R.string.something_went_wrong));
        }
    }

    /**
     * The response model is not read. The success screen is started with request code 1 so its
     * result returns through onActivityResult.
     */
    private void onRegistrationSucceeded(@Nullable BaseMijnMediaResponseModel responseModel) {
        submitButton.setEnabled(true);
        showProgress(false);

        if (mOnCompletedListener != null) {
            mOnCompletedListener.onSuccess();
        }

        Log.i(logTag, "handleResponse: user created succesflully ");
        startActivityForResult(RegisterNewUserSuccessActivity.getRegisterSuccessIntent(this, mMijnMediaOptions, mXAuthToken, calledByLogin), 1);
    }

    /**
     * Errors are cleared first, and all three checks run unconditionally so every invalid field is
     * marked at once. A true return means only that the request was sent; the outcome arrives
     * later in the callback.
     */
    private boolean attemptRegistration(TripleA tripleA, final String username, final String password) {
        boolean isValid;

        clearErrors();
        boolean validEmail = validateEmail(username);
        boolean passwordOK = validatePassword(password, true);
        boolean isAgreeChecked = checkAgreement();

        if (!validEmail || !passwordOK || !isAgreeChecked) {
            errorUi.showError(getString(R.string.registration_generic_error));
            isValid = false;
        } else {
            isValid = true;
            submitButton.setEnabled(false);
            showProgress(true);

            MijnMediaCallback<BaseMijnMediaResponseModel> callback = new MijnMediaCallback<BaseMijnMediaResponseModel>(uiHandler) {
                @Override
                public void onFailure(Integer code) {
                    onRegistrationFailed(code);
                }

                @Override
                public void onResponse(BaseMijnMediaResponseModel value) throws IOException {
                    onRegistrationSucceeded(value);
                }

            };

            // The subscribe switch state is sent as it stands, including when the newsletter
            // container is hidden.
            tripleA.registerUser(callback,
                    username, password, mMijnMediaOptions.getBranding(), mMijnMediaOptions.getRedirectUrl(), mMijnMediaOptions.getNewsletterId(), subscribeSwitch.isChecked());
        }
        return isValid;
    }

    /**
     * Clears only the compound drawables and texts set by the error helpers; the requirement icons
     * are left unchanged.
     */
    private void clearErrors() {
        usernameField.setCompoundDrawables(null, null, null, null);
        passwordField.setCompoundDrawables(null, null, null, null);
        errorUi.hideError();
        emailErrorView.setVisibility(View.GONE);
        hideAcceptError();
    }

    private void hideAcceptError() {
        acceptErrorView.setVisibility(View.GONE);
    }

    /**
     * show false resets a failed rule to the neutral grey arrow instead of the error icon.
     */
    private void updateRequirementIcon(int index, boolean show) {
        if (index >= 0 && index <= 2) {
            if (show) {
                markRequirementFailed(index);
            } else {
                validationIcons[index].setImageResource(R.drawable.arrow_grey);
            }
        }
    }

    /**
     * The request code is not checked: any result from the success screen is forwarded with its
     * data and this screen closes, so the result travels back to whoever opened registration.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }

    /**
     * Must run after setContentView. It ends by reading mMijnMediaOptions, so the options must
     * already be available.
     */
    void findViews() {

        errorUi = findViewById(R.id.ErrorsContainer);
        usernameField = findViewById(R.id.editText_username);
        emailErrorView = findViewById(R.id.useremailerror);
        passwordField = findViewById(R.id.editText_password);
        agreeSwitch = findViewById(R.id.switch_agree);
        acceptErrorView = findViewById(R.id.acceptconditionserror);

        validationIcons = new ImageView[3];
        validationIcons[0] = findViewById(R.id.imageView_validation_lenght);
        validationIcons[1] = findViewById(R.id.imageView_validation_numbers);
        validationIcons[2] = findViewById(R.id.imageView_validation_Uppercase);

        showHidePasswordButton = findViewById(R.id.button_show_hide_pwd);
        submitButton = findViewById(R.id.button_send_registration_data);
        scrollView = findViewById(R.id.main_scroll_view);
        subscribeContainer = findViewById(R.id.switch_subscribe_container);
        subscribeText = findViewById(R.id.textView_subscribe);
        subscribeSwitch = findViewById(R.id.switch_subscribe);

        progressBar = findViewById(R.id.progressBar);
        showProgress(false);

        TextView termsTextView = findViewById(R.id.textView_accept);
        // Html.fromHtml renders the terms string's markup, and LinkMovementMethod makes its links
        // tappable.
        termsTextView.setText(Html.fromHtml(getString(R.string.terms_and_conditions)));
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());

        updateSubscribeVisibility();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register_new_user);

        // Read before anything else so the flag is ready when a success screen is started.
        calledByLogin = getIntent().getBooleanExtra("HasBeenCalledByLogin", false);

        findViews();

        showHidePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int type = passwordField.getInputType();
                // Only the exact hidden-password type switches to visible. Any other type,
                // including a different initial type from the layout, is switched to hidden.
                if (type == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    showHidePasswordButton.setText(getText(R.string.hide_password));
                } else {
                    passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    showHidePasswordButton.setText(getText(R.string.toon_wachtwoord));
                }
            }
        });

        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Live check with showErrors false, so typing never shows error icons.
                validatePassword(s.toString(), false);
            }
        });

        clearErrors();

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean registrationSucceeded = attemptRegistration(mMijnMediaAPI, usernameField.getText().toString(),
                        passwordField.getText().toString());
                // Reached only when local validation fails. Failures of the request itself go
                // through onRegistrationFailed instead.
                if (!registrationSucceeded) {
                    scrollView.fullScroll(View.FOCUS_UP);

                    if (mOnCompletedListener != null) {
                        mOnCompletedListener.onFail();
                    }
                }
            }
        });
    }

    /**
     * When the newsletter is visible, the switch's initial state and its label come from the
     * options.
     */
    void updateSubscribeVisibility() {
        if (!mMijnMediaOptions.isNewsletterVisible()) {
            subscribeContainer.setVisibility(View.GONE);
        } else {
            subscribeContainer.setVisibility(View.VISIBLE);
            subscribeSwitch.setChecked(mMijnMediaOptions.isNewsletterDefault());
            subscribeText.setText(mMijnMediaOptions.getNewsletterText());
        }
    }
}
