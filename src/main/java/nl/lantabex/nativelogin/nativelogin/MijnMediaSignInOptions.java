/*
 * Holds the display options shared by the sign-in and registration screens: where social login
 * appears, whether the register option shows, the newsletter switch settings, the tone of voice,
 * branding and a redirect URL. Callers build it through public constructors that chain onto each
 * other, each adding fields to what the shorter one set. The receiving screen rebuilds it from
 * named Intent extras through the package-private constructor. Any extra that is absent becomes
 * false, null or FORMAL.
 */
package nl.lantabex.nativelogin.nativelogin;

import android.content.Intent;

public class MijnMediaSignInOptions {

    /**
     * These false defaults mean the no-argument constructor shows social login on top and the
     * register option visible.
     */
    private boolean hideSocial = false;
    private boolean socialBottom = false;
    private boolean hideRegister = false;

    /**
     * These stay false or null unless one of the longer constructors or the Intent constructor
     * sets them.
     */
    private boolean newsletterVisible;
    private boolean newsletterDefault;
    private String newsletterText;
    private String newsletterId;
    private String branding;
    private String redirectUrl;

    private ToneOfVoice toneOfVoice;

    String getNewsletterId() {
        return newsletterId;
    }

    String getNewsletterText() {
        return newsletterText;
    }

    boolean isHideRegister() {
        return hideRegister;
    }

    boolean isHideSocial() {
        return hideSocial;
    }

    boolean isNewsletterDefault() {
        return newsletterDefault;
    }

    boolean isNewsletterVisible() {
        return newsletterVisible;
    }

    boolean isSocialBottom() {
        return socialBottom;
    }

    public String getBranding() {
        return branding;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public ToneOfVoice getToneOfVoice() {
        return toneOfVoice;
    }

    public MijnMediaSignInOptions() {
    }

    /**
     * Only NOWHERE and ONBOTTOM change a flag, so ONTOP leaves both hideSocial and socialBottom
     * false, which is the top placement. The register option is stored inverted, so passing true
     * gives hideRegister false.
     */
    public MijnMediaSignInOptions(SocialLoginViewPosition socialLoginViewPosition, boolean showRegisterOption) {
        if (socialLoginViewPosition == SocialLoginViewPosition.NOWHERE) {
            hideSocial = true;
        } else if (socialLoginViewPosition == SocialLoginViewPosition.ONBOTTOM){
            socialBottom = true;
        }
        hideRegister = !showRegisterOption;
    }

    public MijnMediaSignInOptions(SocialLoginViewPosition socialLoginViewPosition, boolean showRegisterOption,
                                  boolean newsletterVisible, boolean newsletterDefault, String newsletterText,
                                  String newsletterId, ToneOfVoice toneOfVoice) {
        // Delegating first sets the social and register flags before the newsletter and tone
        // fields are added.
        this(socialLoginViewPosition, showRegisterOption);
        this.newsletterVisible = newsletterVisible;
        this.newsletterDefault = newsletterDefault;
        this.newsletterText = newsletterText;
        this.newsletterId = newsletterId;
        this.toneOfVoice = toneOfVoice;
    }

    public MijnMediaSignInOptions(SocialLoginViewPosition socialLoginViewPosition, boolean showRegisterOption,
                                  boolean newsletterVisible, boolean newsletterDefault, String newsletterText,
                                  String newsletterId, ToneOfVoice toneOfVoice, String branding, String redirectUrl) {
        this(socialLoginViewPosition, showRegisterOption, newsletterVisible, newsletterDefault,
                newsletterText, newsletterId, toneOfVoice);

        this.branding = branding;
        this.redirectUrl = redirectUrl;
    }

    /**
     * Missing boolean extras default to false and missing string extras come back null.
     */
    MijnMediaSignInOptions(Intent intent) {
        hideRegister = intent.getBooleanExtra("hide_register", false);
        hideSocial = intent.getBooleanExtra("hide_social", false);
        socialBottom = intent.getBooleanExtra("social_bottom", false);
        newsletterVisible = intent.getBooleanExtra("NEWS_LETTER_VISIBLE", false);
        newsletterDefault = intent.getBooleanExtra("NEWS_LETTER_DEFAULT", false);
        newsletterText = intent.getStringExtra("NEWS_LETTER_TEXT");
        newsletterId = intent.getStringExtra("NEWS_LETTER_ID");

        // Only the value 0 maps to FORMAL, and an absent extra also reads as 0. Any other int
        // becomes INFORMAL, so 1 gives INFORMAL and so does 2.
        toneOfVoice = (intent.getIntExtra("TONE_OF_VOICE", 0) == 0) ? ToneOfVoice.FORMAL : ToneOfVoice.INFORMAL;

        branding = intent.getStringExtra("BRANDING_ID");
        redirectUrl = intent.getStringExtra("REDIRECT_URL_ID");
    }

    /**
     * toInt gives 0 for FORMAL and 1 for INFORMAL, which matches the decoding in the Intent
     * constructor.
     */
    public enum ToneOfVoice {
        FORMAL(0),
        INFORMAL(1);

        private final int mToneOfVoice;

        ToneOfVoice(int toneOfVoiceInt) {
            mToneOfVoice = toneOfVoiceInt;
        }

        public int toInt() {
            return mToneOfVoice;
        }
    }

    /**
     * The int values are exposed through toInt, but the constructors above compare the enum
     * constants directly.
     */
    public enum SocialLoginViewPosition {
        NOWHERE(0),
        ONTOP(1),
        ONBOTTOM(2);

        private final int mViewPosition;

        SocialLoginViewPosition(int viewPositionInt) {
            mViewPosition = viewPositionInt;
        }

        public int toInt() {
            return mViewPosition;
        }
    }
}
