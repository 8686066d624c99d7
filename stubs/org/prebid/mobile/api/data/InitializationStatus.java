// Stand-in for Prebid Mobile (org.prebid:prebid-mobile-sdk, not served here):
// the result of the SDK start.
package org.prebid.mobile.api.data;

public enum InitializationStatus {
    SUCCEEDED,
    SERVER_STATUS_WARNING,
    FAILED;

    private String mDescription;

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }
}
