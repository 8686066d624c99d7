// Stand-in for Prebid Mobile (org.prebid:prebid-mobile-sdk, not served here):
// the completion callback of a demand fetch.
package org.prebid.mobile;

public interface OnCompleteListener {
    void onComplete(ResultCode resultCode);
}
