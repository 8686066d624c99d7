// Stand-in for com.urbanairship.channel.TagGroupsEditor of the Airship push SDK (not served by Maven Central/Google Maven).
package com.urbanairship.channel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class TagGroupsEditor {

    private final AirshipChannel mChannel;
    private final Map<String, Set<String>> mPending = new LinkedHashMap<>();

    TagGroupsEditor(AirshipChannel channel) {
        mChannel = channel;
    }

    public TagGroupsEditor setTags(String group, Set<String> tags) {
        mPending.put(group, tags);
        return this;
    }

    public void apply() {
        for (Map.Entry<String, Set<String>> entry : mPending.entrySet()) {
            mChannel.setTags(entry.getKey(), entry.getValue());
        }
        mPending.clear();
    }
}
