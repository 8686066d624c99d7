// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (firebase-config is not served by Maven Central/Google
// Maven): a value read as in the SDK (booleans from 1/true/t/yes/y/on and 0/false/f/no/n/off).
package com.google.firebase.remoteconfig;

import java.util.regex.Pattern;

/**
 * A class here, where the SDK declares an interface; asByteArray is also absent.
 */
public class FirebaseRemoteConfigValue {

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private final String mValue;
    private final int mSource;

    FirebaseRemoteConfigValue(String value, int source) {
        mValue = value;
        mSource = source;
    }

    public String asString() {
        return mValue == null ? FirebaseRemoteConfig.DEFAULT_VALUE_FOR_STRING : mValue;
    }

    public boolean asBoolean() {
        if (mValue == null) return FirebaseRemoteConfig.DEFAULT_VALUE_FOR_BOOLEAN;
        String trimmed = mValue.trim();
        if (TRUE.matcher(trimmed).matches()) return true;
        if (FALSE.matcher(trimmed).matches()) return false;
        throw new IllegalArgumentException("[Value: " + mValue + "] cannot be interpreted as a boolean.");
    }

    public long asLong() {
        if (mValue == null) return FirebaseRemoteConfig.DEFAULT_VALUE_FOR_LONG;
        try {
            return Long.parseLong(mValue.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + mValue + "] cannot be converted to a long.", e);
        }
    }

    public double asDouble() {
        if (mValue == null) return FirebaseRemoteConfig.DEFAULT_VALUE_FOR_DOUBLE;
        try {
            return Double.parseDouble(mValue.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + mValue + "] cannot be converted to a double.", e);
        }
    }

    public int getSource() {
        return mSource;
    }
}
