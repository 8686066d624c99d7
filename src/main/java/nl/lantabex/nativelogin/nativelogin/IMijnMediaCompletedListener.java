/*
 * Neither method carries error details or a result.
 */
package nl.lantabex.nativelogin.nativelogin;

/**
 * Told when a MijnMedia screen (register, forgot password) has finished its call.
 */
public interface IMijnMediaCompletedListener {
    void onSuccess();

    void onFail();
}
