// Stand-in for Prebid Mobile (org.prebid:prebid-mobile-sdk, not served here):
// why no Prebid creative size was found.
package org.prebid.mobile.addendum;

public final class PbFindSizeError {
    private final String mDescription;

    public PbFindSizeError(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }
}
