// Stand-in for Prebid Mobile (org.prebid:prebid-mobile-sdk, not served here):
// the targeting data sent with each bid request, kept in memory.
package org.prebid.mobile;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class TargetingParams {
    /**
     * Nothing in this stub reads these values back, whereas Prebid adds them to each bid request.
     */
    private static final Map<String, Set<String>> sExtData = new HashMap<>();
    private static String sOmidPartnerName;
    private static String sOmidPartnerVersion;

    public static synchronized void addExtData(String key, String value) {
        add(sExtData, key, value);
    }

    public static synchronized void clearExtData() {
        sExtData.clear();
    }

    public static void setOmidPartnerName(String name) {
        sOmidPartnerName = name;
    }

    public static void setOmidPartnerVersion(String version) {
        sOmidPartnerVersion = version;
    }

    private static void add(Map<String, Set<String>> map, String key, String value) {
        Set<String> values = map.get(key);
        if (values == null) {
            values = new LinkedHashSet<>();
            map.put(key, values);
        }
        values.add(value);
    }
}
