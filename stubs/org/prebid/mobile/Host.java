// Stand-in for Prebid Mobile (org.prebid:prebid-mobile-sdk, not served here):
// the Prebid server hosts.
package org.prebid.mobile;

public class Host {
    public static final Host RUBICON = new Host("https://prebid-server.rubiconproject.com/openrtb2/auction");

    private final String mUrl;

    private Host(String url) {
        mUrl = url;
    }

    public String getHostUrl() {
        return mUrl;
    }
}
