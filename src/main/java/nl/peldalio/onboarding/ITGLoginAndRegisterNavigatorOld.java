package nl.peldalio.onboarding;

/**
 * Sign-in and registration entry points, implemented by TGAbstractOnboardingFragmentOld.
 */
public interface ITGLoginAndRegisterNavigatorOld {

    /**
     * Log the user in.
     */
    void login();

    /**
     * Register a new user with the application.
     */
    void register();
}
