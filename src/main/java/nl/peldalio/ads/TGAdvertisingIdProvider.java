package nl.peldalio.ads;

import androidx.annotation.Nullable;

import io.reactivex.Single;

/**
 * Source of the device's advertising id (Google or Huawei flavour). A Java interface, so Kotlin
 * callers can use both {@code currentAdvertisingId} and {@code getCurrentAdvertisingId()}.
 */
public interface TGAdvertisingIdProvider {
    /**
     * Fetches the id; the result is also kept for {@link #getCurrentAdvertisingId()}.
     */
    Single<String> getAdvertisingId();

    /**
     * The id fetched so far, or null while none is known (a fetch is then started).
     */
    @Nullable
    String getCurrentAdvertisingId();

    /**
     * Starts the first fetch at app start.
     */
    void init();
}
