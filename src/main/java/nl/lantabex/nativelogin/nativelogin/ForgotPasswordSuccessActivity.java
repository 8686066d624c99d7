/*
 * Confirmation screen shown after a password-reset request. It inflates its layout, swaps in
 * informal title and body texts when the tone of voice is INFORMAL, and closes itself when the
 * login button is tapped, leaving the user on the screen beneath it.
 */
package nl.lantabex.nativelogin.nativelogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class ForgotPasswordSuccessActivity extends BaseMijnMediaAPIActivity {

    private void applyInformalTexts() {
        TextView title = (TextView) findViewById(R.id.textTitle);
        TextView body = (TextView) findViewById(R.id.textBody);
        title.setText(getText(R.string.forgot_password_sucess_title_informal));
        body.setText(getText(R.string.forgot_password_sucess_body_informal));
    }

    /**
     * Carries the same options and token extras as the other screens, so the base onCreate can
     * rebuild its state here too.
     */
    public static Intent getForgotPasswordSuccessIntent(@NonNull Context context, @NonNull MijnMediaSignInOptions mijnMediaOptions, @NonNull String xAuthToken)
    {
        Intent intent = new Intent(context, ForgotPasswordSuccessActivity.class);
        BaseMijnMediaAPIActivity.putOptionsExtras(intent, mijnMediaOptions, xAuthToken);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the Layout xml file to this activity
        setContentView(R.layout.activity_forgot_password_success);

        // Apply informal texts if tone of voice is informal
        if (mMijnMediaOptions.getToneOfVoice() == MijnMediaSignInOptions.ToneOfVoice.INFORMAL)
        {
            applyInformalTexts();
        }

        Button sendButton = findViewById(R.id.button_goto_login);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only finishes. The forgot-password screen has already finished itself, so in the
                // shown flow the user returns to the sign-in screen that opened it.
                finish();
            }
        });
    }
}
