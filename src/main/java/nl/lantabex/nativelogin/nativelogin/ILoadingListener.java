/*
 * A single callback: true when loading begins, false when it ends.
 */
package nl.lantabex.nativelogin.nativelogin;

/**
 * Told when the social sign-in starts or stops loading.
 */
public interface ILoadingListener {
    void onLoading(boolean isLoading);
}
