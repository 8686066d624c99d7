// Stand-in for io.didomi.sdk.UserStatus of the Didomi consent SDK (not served by Maven Central/Google Maven): the members the app reads.
package io.didomi.sdk;

import java.util.HashSet;
import java.util.Set;

public class UserStatus {

    public static class Ids {
        private final Set<String> mEnabled = new HashSet<>();
        private final Set<String> mDisabled = new HashSet<>();

        public Set<String> getEnabled() {
            return mEnabled;
        }

        public Set<String> getDisabled() {
            return mDisabled;
        }

        void set(Set<String> enabled, Set<String> disabled) {
            mEnabled.clear();
            mEnabled.addAll(enabled);
            mDisabled.clear();
            mDisabled.addAll(disabled);
        }
    }

    public static class Purposes {
        private final Ids mConsent = new Ids();

        public Ids getConsent() {
            return mConsent;
        }

        public Ids getGlobal() {
            return mConsent;
        }
    }

    public static class Vendors {
        private final Ids mConsent = new Ids();

        public Ids getConsent() {
            return mConsent;
        }

        public Ids getGlobal() {
            return mConsent;
        }

        public Ids getGlobalConsent() {
            return mConsent;
        }
    }

    private final Purposes mPurposes = new Purposes();
    private final Vendors mVendors = new Vendors();

    public Purposes getPurposes() {
        return mPurposes;
    }

    public Vendors getVendors() {
        return mVendors;
    }

    void set(Set<String> enabledPurposes, Set<String> disabledPurposes, Set<String> enabledVendors, Set<String> disabledVendors) {
        mPurposes.mConsent.set(enabledPurposes, disabledPurposes);
        mVendors.mConsent.set(enabledVendors, disabledVendors);
    }
}
