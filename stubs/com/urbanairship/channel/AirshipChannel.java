// Stand-in for com.urbanairship.channel.AirshipChannel of the Airship push SDK (not served by Maven Central/Google Maven).
package com.urbanairship.channel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AirshipChannel {

    private final Map<String, Set<String>> mTagGroups = new HashMap<>();

    public TagGroupsEditor editTagGroups() {
        return new TagGroupsEditor(this);
    }

    public synchronized Map<String, Set<String>> getTagGroups() {
        return new HashMap<>(mTagGroups);
    }

    public String getId() {
        return null;
    }

    synchronized void setTags(String group, Set<String> tags) {
        mTagGroups.put(group, new HashSet<>(tags));
    }
}
