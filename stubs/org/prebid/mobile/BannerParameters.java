// Stand-in for Prebid Mobile (org.prebid:prebid-mobile-sdk, not served here):
// the banner parameters of an ad unit.
package org.prebid.mobile;

import java.util.List;

public class BannerParameters {
    private List<Signals.Api> mApi;

    public List<Signals.Api> getApi() {
        return mApi;
    }

    public void setApi(List<Signals.Api> api) {
        mApi = api;
    }
}
