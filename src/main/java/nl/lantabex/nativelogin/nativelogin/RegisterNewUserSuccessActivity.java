/*
 * Confirmation screen shown after a registration. When the tone of voice is INFORMAL it replaces
 * the title, subtitle and body with informal strings; otherwise the layout texts stay. The button
 * either closes this screen, when registration was opened from the login flow, or opens the
 * sign-in screen for result. Any result that comes back is set as this screen's result before it
 * finishes, so it passes back through the registration screen to the original caller.
 */
package nl.lantabex.nativelogin.nativelogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class RegisterNewUserSuccessActivity extends BaseMijnMediaAPIActivity {

    private Button gotoLoginButton;
    private boolean calledByLogin= false;

    /**
     * Overwrites the layout's texts, so it has to run after setContentView.
     */
    private void applyInformalTexts() {
        TextView title = findViewById(R.id.register_success_textTitle);
        TextView subtitle = findViewById(R.id.register_success_subtitle);
        TextView body = findViewById(R.id.register_success_body);

        title.setText(getText(R.string.register_success_title_informal));
        subtitle.setText(getText(R.string.register_success_subtitle_informal));
        body.setText(getText(R.string.register_success_body_informal));
    }

    public static Intent getRegisterSuccessIntent(Context callingActivity, MijnMediaSignInOptions options, String xAuth) {
        Intent intent = new Intent(callingActivity, RegisterNewUserSuccessActivity.class);
        BaseMijnMediaAPIActivity.putOptionsExtras(intent, options, xAuth);
        return intent;
    }

    public static Intent getRegisterSuccessIntent(Context callingActivity,
                                                  MijnMediaSignInOptions options,
                                                  String xAuth,
                                                  boolean calledByLogin) {
        Intent intent = getRegisterSuccessIntent(callingActivity, options, xAuth);
        intent.putExtra("HasBeenCalledByLogin", calledByLogin);
        return intent;
    }

    /**
     * The request code is not checked; the sign-in result and its data are passed straight back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register_user_success);

        if (mMijnMediaOptions.getToneOfVoice() == MijnMediaSignInOptions.ToneOfVoice.INFORMAL) {
            applyInformalTexts();
        }

        calledByLogin = getIntent().getBooleanExtra("HasBeenCalledByLogin", false);
        gotoLoginButton = findViewById(R.id.button_goto_login);
        gotoLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult returns the default RESULT_CANCELED to the
                // registration screen, which forwards it and finishes as well.
                if (calledByLogin) { finish(); }
                else {
                    Intent intent = MijnMediaSignInActivity.getSignInIntent(RegisterNewUserSuccessActivity.this, mMijnMediaOptions, mXAuthToken);
                    RegisterNewUserSuccessActivity.this.startActivityForResult(intent, 1);
                }
            }
        });
    }
}
