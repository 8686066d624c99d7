/*
 * Decides whether to show onboarding on the front page, keeping a lock flag and a count of times
 * presented in the onboarding shared preferences file. shouldPresentOnboarding combines those two
 * values with the login state and the bootstrap feature flag. It sets the lock when it answers yes
 * or when the user is logged in, and unlockOnboarding clears that lock.
 * increaseOnboardingPresentedCount and disableOnboarding both raise the count so that later checks
 * fail.
 */
package nl.peldalio.managers;

import android.content.Context;

import javax.inject.Inject;

import nl.peldalio.TGApplication;
import nl.peldalio.models.bootstrap.TGBootstrap;
import nl.peldalio.models.bootstrap.TGSubsection;

public class TGOnboardingManager {

    @Inject
    TGUserManager userManager;

    @Inject
    TGBootstrapManager bootstrapManager;

    private Context context;

    public TGOnboardingManager(Context context) {
        this.context = context;
        // The injection call here sets both managers before any method can read them.
        TGApplication.component(TGApplication.getInstance().getApplicationContext()).inject(this);
    }

    private boolean isOnboardingLocked() {
        return context.getSharedPreferences("onboarding", Context.MODE_PRIVATE).getBoolean("onboarding_lock", false);
    }

    private void lockOnboarding() {
        context.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit().putBoolean("onboarding_lock", true).apply();
    }

    /**
     * A limit of 1 means one presentation marks onboarding as already shown.
     */
    private static final int NUMBER_OF_TIMES_TO_PRESENT = 1;

    public void disableOnboarding() {
        // Setting the counter straight to the limit marks onboarding as already presented.
        context.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit().putInt("onboarding_counter", NUMBER_OF_TIMES_TO_PRESENT).apply();
    }

    public void increaseOnboardingPresentedCount() {
        int counter = context.getSharedPreferences("onboarding", Context.MODE_PRIVATE).getInt("onboarding_counter", 0);
        // The count stops at the limit, so calls after the first leave it at 1.
        if (counter < NUMBER_OF_TIMES_TO_PRESENT)
            context.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit().putInt("onboarding_counter", ++counter).apply();
    }

    public boolean isOnboardingShownBefore() {
        return context.getSharedPreferences("onboarding", Context.MODE_PRIVATE).getInt("onboarding_counter", 0) >= NUMBER_OF_TIMES_TO_PRESENT;
    }

    public boolean shouldPresentOnboarding(TGSubsection subsection) {

        //We only show onboarding on the front page
        if( !subsection.getPath().equals("/") ) {
            return false;
        }

        if(isOnboardingLocked()) {
            return false;
        } else if(userManager.isLoggedInImmediate()) {
            lockOnboarding();
            return false;
        }

        boolean onboardingAllowedInBootStrap = true;
        TGBootstrap tgBootstrap = bootstrapManager.getBootstrap();
        // With no stored bootstrap, the feature counts as allowed.
        if(tgBootstrap != null) {
            onboardingAllowedInBootStrap = tgBootstrap.getSettings().getFeatures().isOnboardingEnabled();
        }

        int counter = context.getSharedPreferences("onboarding", Context.MODE_PRIVATE).getInt("onboarding_counter", 0);

        boolean shouldShow =  counter < NUMBER_OF_TIMES_TO_PRESENT && onboardingAllowedInBootStrap;
        // Locking on a yes means the next call returns false until the lock is cleared; for
        // example, with the counter at 0 the first call returns true and the second returns false.
        if(shouldShow) lockOnboarding();

        return shouldShow;
    }

    public void unlockOnboarding() {
        context.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit().putBoolean("onboarding_lock", false).apply();
    }
}
