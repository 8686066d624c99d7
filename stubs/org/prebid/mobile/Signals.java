// Stand-in for Prebid Mobile (org.prebid:prebid-mobile-sdk, not served here):
// the OpenRTB signal values.
package org.prebid.mobile;

public class Signals {
    /**
     * Prebid also offers named Api constants.
     */
    public static class Api {
        private final int mValue;

        public Api(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }
}
