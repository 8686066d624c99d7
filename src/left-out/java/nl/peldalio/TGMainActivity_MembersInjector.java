/*
 * Fills the injectable fields of TGMainActivity from providers. injectMembers first passes seven
 * base-class dependencies to TGBaseActivity_MembersInjector, then sets the activity's own
 * permission, onboarding, section-state and GlitrApiHelper fields through the static methods
 * below. Each injection calls get() on every provider, so whether instances are shared depends on
 * how the providers are scoped.
 */
package nl.peldalio;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.peldalio.analytics.GlitrApiHelper;
import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.consent.TGConsentManager;
import nl.peldalio.managers.NetworkManager;
import nl.peldalio.managers.TGBootstrapManager;
import nl.peldalio.managers.TGOnboardingManager;
import nl.peldalio.managers.TGPermissionManager;
import nl.peldalio.managers.TGSectionStateManager;
import nl.peldalio.managers.TGUserManager;
import nl.peldalio.settings.TGSettingsManager;

public final class TGMainActivity_MembersInjector implements MembersInjector<TGMainActivity> {
    /**
     * One provider per injected field, kept in the order the constructor and create take them. The
     * first seven feed base-class fields.
     */
    private final Provider<TGSettingsManager> settingsManagerProvider;

    private final Provider<TGUserManager> userManagerProvider;

    private final Provider<TGArticlesManager> articlesManagerProvider;

    private final Provider<NetworkManager> networkManagerProvider;

    private final Provider<GlitrApiHelper> glitrApiHelperProvider;

    private final Provider<TGConsentManager> consentManagerProvider;

    private final Provider<TGBootstrapManager> bootstrapManagerProvider;

    private final Provider<TGPermissionManager> permissionManagerProvider;

    private final Provider<TGOnboardingManager> onboardingManagerProvider;

    private final Provider<TGSectionStateManager> sectionStateManagerProvider;

    /**
     * Feeds the glitrApiHelper field declared on TGMainActivity. glitrApiHelperProvider feeds the
     * value passed to TGBaseActivity_MembersInjector.injectGlitrApiHelper.
     */
    private final Provider<GlitrApiHelper> glitrApiHelperProvider2;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public TGMainActivity_MembersInjector(
            Provider<TGSettingsManager> settingsManagerProvider,
            Provider<TGUserManager> userManagerProvider,
            Provider<TGArticlesManager> articlesManagerProvider,
            Provider<NetworkManager> networkManagerProvider,
            Provider<GlitrApiHelper> glitrApiHelperProvider,
            Provider<TGConsentManager> consentManagerProvider,
            Provider<TGBootstrapManager> bootstrapManagerProvider,
            Provider<TGPermissionManager> permissionManagerProvider,
            Provider<TGOnboardingManager> onboardingManagerProvider,
            Provider<TGSectionStateManager> sectionStateManagerProvider,
            Provider<GlitrApiHelper> glitrApiHelperProvider2) {
        this.settingsManagerProvider = settingsManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.articlesManagerProvider = articlesManagerProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.glitrApiHelperProvider = glitrApiHelperProvider;
        this.consentManagerProvider = consentManagerProvider;
        this.bootstrapManagerProvider = bootstrapManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.onboardingManagerProvider = onboardingManagerProvider;
        this.sectionStateManagerProvider = sectionStateManagerProvider;
        this.glitrApiHelperProvider2 = glitrApiHelperProvider2;
    }

    /**
     * Builds the same injector as the constructor. The argument order must match, because two
     * parameters share the GlitrApiHelper provider type and a swap would still compile.
     */
    public static MembersInjector<TGMainActivity> create(
            Provider<TGSettingsManager> settingsManagerProvider,
            Provider<TGUserManager> userManagerProvider,
            Provider<TGArticlesManager> articlesManagerProvider,
            Provider<NetworkManager> networkManagerProvider,
            Provider<GlitrApiHelper> glitrApiHelperProvider,
            Provider<TGConsentManager> consentManagerProvider,
            Provider<TGBootstrapManager> bootstrapManagerProvider,
            Provider<TGPermissionManager> permissionManagerProvider,
            Provider<TGOnboardingManager> onboardingManagerProvider,
            Provider<TGSectionStateManager> sectionStateManagerProvider,
            Provider<GlitrApiHelper> glitrApiHelperProvider2) {
        return new TGMainActivity_MembersInjector(
                settingsManagerProvider, userManagerProvider, articlesManagerProvider, networkManagerProvider, glitrApiHelperProvider, consentManagerProvider, bootstrapManagerProvider, permissionManagerProvider, onboardingManagerProvider, sectionStateManagerProvider, glitrApiHelperProvider2);
    }

    /**
     * Base-class fields are set before the subclass's own, and every provider is called at
     * injection time.
     */
    @Override
    public void injectMembers(TGMainActivity instance) {
        TGBaseActivity_MembersInjector.injectMSettingsManager(instance, settingsManagerProvider.get());
        TGBaseActivity_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        TGBaseActivity_MembersInjector.injectMTGArticlesManager(instance, articlesManagerProvider.get());
        TGBaseActivity_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
        TGBaseActivity_MembersInjector.injectGlitrApiHelper(instance, glitrApiHelperProvider.get());
        TGBaseActivity_MembersInjector.injectMConsentManager(instance, consentManagerProvider.get());
        TGBaseActivity_MembersInjector.injectSetBootstrapManager(instance, bootstrapManagerProvider.get());
        // These direct field writes work because the target fields are not private and this class
        // is in the same package.
        injectMPermissionManager(instance, permissionManagerProvider.get());
        injectMOnboardingManager(instance, onboardingManagerProvider.get());
        injectMSectionStateManager(instance, sectionStateManagerProvider.get());
        injectGlitrApiHelper(instance, glitrApiHelperProvider2.get());
    }

    @InjectedFieldSignature("nl.peldalio.TGMainActivity.mPermissionManager")
    public static void injectMPermissionManager(
            TGMainActivity instance, TGPermissionManager mPermissionManager) {
        instance.mPermissionManager = mPermissionManager;
    }

    @InjectedFieldSignature("nl.peldalio.TGMainActivity.mOnboardingManager")
    public static void injectMOnboardingManager(
            TGMainActivity instance, TGOnboardingManager mOnboardingManager) {
        instance.mOnboardingManager = mOnboardingManager;
    }

    @InjectedFieldSignature("nl.peldalio.TGMainActivity.mSectionStateManager")
    public static void injectMSectionStateManager(
            TGMainActivity instance, TGSectionStateManager mSectionStateManager) {
        instance.mSectionStateManager = mSectionStateManager;
    }

    @InjectedFieldSignature("nl.peldalio.TGMainActivity.glitrApiHelper")
    public static void injectGlitrApiHelper(TGMainActivity instance, GlitrApiHelper glitrApiHelper) {
        instance.glitrApiHelper = glitrApiHelper;
    }
}
