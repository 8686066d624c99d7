// Stand-in for the Didomi consent SDK (io.didomi.sdk:android, not served by Maven Central/Google Maven): the members the app
// calls. It keeps the consent choices in memory, starts with none given and has no consent UI.
package io.didomi.sdk;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import io.didomi.sdk.events.ConsentChangedEvent;
import io.didomi.sdk.events.EventListener;
import io.didomi.sdk.events.ReadyEvent;
import io.didomi.sdk.exceptions.DidomiNotReadyException;
import java.util.ArrayList;
import java.util.List;

public class Didomi {

    public interface DidomiCallable {
        void call() throws Exception;
    }

    private static Didomi sInstance;

    private final List<EventListener> mListeners = new ArrayList<>();
    private final List<DidomiCallable> mReadyCallbacks = new ArrayList<>();
    private final UserStatus mUserStatus = new UserStatus();
    private boolean mReady;
    private boolean mUserStatusSet;

    public static synchronized Didomi getInstance() {
        if (sInstance == null) {
            sInstance = new Didomi();
        }
        return sInstance;
    }

    public void initialize(Application application, DidomiInitializeParameters parameters) {
        if (parameters == null || parameters.apiKey == null || parameters.apiKey.isEmpty()) {
            throw new IllegalArgumentException("Didomi API key missing");
        }
        markReady();
    }

    public void initialize(Application application, String apiKey, String localConfigurationPath, String remoteConfigurationUrl,
                           String providerId, Boolean disableDidomiRemoteConfig, String languageCode, String noticeId) {
        initialize(application, new DidomiInitializeParameters(apiKey, noticeId));
    }

    private void markReady() {
        if (mReady) return;
        mReady = true;
        for (EventListener listener : new ArrayList<>(mListeners)) {
            listener.ready(new ReadyEvent());
        }
        for (DidomiCallable callable : new ArrayList<>(mReadyCallbacks)) {
            runCallable(callable);
        }
        mReadyCallbacks.clear();
    }

    private static void runCallable(DidomiCallable callable) {
        try {
            callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void onReady(DidomiCallable callable) {
        if (mReady) {
            runCallable(callable);
        } else {
            mReadyCallbacks.add(callable);
        }
    }

    public boolean isReady() {
        return mReady;
    }

    public void addEventListener(EventListener listener) {
        mListeners.add(listener);
    }

    public void removeEventListener(EventListener listener) {
        mListeners.remove(listener);
    }

    private void checkReady() {
        if (!mReady) throw new DidomiNotReadyException();
    }

    public UserStatus getUserStatus() {
        checkReady();
        return mUserStatus;
    }

    public boolean shouldUserStatusBeCollected() {
        checkReady();
        return !mUserStatusSet;
    }

    public boolean shouldConsentBeCollected() {
        return shouldUserStatusBeCollected();
    }

    public boolean isUserStatusPartial() {
        checkReady();
        return !mUserStatusSet;
    }

    /** Consent UI: the stand-in has none to show. */
    public void setupUI(FragmentActivity activity) {
    }

    public void showPreferences(FragmentActivity activity) {
    }

    /** Records a choice (as the consent UI would) and tells the listeners. */
    public void setUserStatus(java.util.Set<String> enabledPurposes, java.util.Set<String> disabledPurposes,
                              java.util.Set<String> enabledVendors, java.util.Set<String> disabledVendors) {
        checkReady();
        mUserStatus.set(enabledPurposes, disabledPurposes, enabledVendors, disabledVendors);
        mUserStatusSet = true;
        for (EventListener listener : new ArrayList<>(mListeners)) {
            listener.consentChanged(new ConsentChangedEvent());
        }
    }

    public Boolean getUserConsentStatusForPurpose(String purposeId) {
        if (!mReady || !mUserStatusSet) return null;
        return mUserStatus.getPurposes().getConsent().getEnabled().contains(purposeId);
    }

    public Boolean getUserConsentStatusForVendorAndRequiredPurposes(String vendorId) {
        if (!mReady || !mUserStatusSet) return null;
        return mUserStatus.getVendors().getGlobalConsent().getEnabled().contains(vendorId);
    }
}
