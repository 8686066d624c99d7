/*
 * Delivers the outcome of an asynchronous request to caller code, optionally on a chosen thread.
 * Callers subclass it with onFailure and onResponse, and request code calls invokeFailure or
 * invokeResponse. Without a Handler, the subclass methods run directly on the invoking thread.
 * With a Handler they are posted to that Handler's thread; for example, a Handler on the main
 * Looper lets them update views.
 */
package nl.lantabex.nativelogin.nativelogin.datamodels;

import android.os.Handler;

import androidx.annotation.Nullable;

import java.io.IOException;

public abstract class MijnMediaCallback<T extends BaseMijnMediaResponseModel> {

    /**
     * Null means direct delivery on the invoking thread, which for OkHttp enqueue callbacks is a
     * background thread.
     */
    private final Handler handler;

    public MijnMediaCallback()
    {
        this(null);
    }

    public MijnMediaCallback(@Nullable Handler handler)
    {
        this.handler = handler;
    }

    /**
     * Callback called when errors are encountered
     *
     * @param response - HTTP status code of the failed response, or null when none was received
     */
    public abstract void onFailure(@Nullable Integer response);

    /**
     * Called on successful responses
     *
     * @param response - parsed server response
     * @throws IOException
     */
    public abstract void onResponse(@Nullable T response) throws IOException;

    public void invokeFailure(@Nullable final Integer httptResponse)
    {
        Runnable invokeFailure = new Runnable() {
            public void run() {
                onFailure(httptResponse);
            }
        };

        if (handler == null) {
            invokeFailure.run();
        } else {
            handler.post(invokeFailure);
        }
    }

    public void invokeResponse(final T response)
    {
        Runnable invokeTokenReceived = new Runnable() {
            public void run() {
                try {
                    onResponse(response);
                } catch (IOException e)
                {
                    // An IOException from onResponse is printed and stops here; it does not reach
                    // onFailure.
                    e.printStackTrace();
                }
            }
        };
        if (handler == null) {
            invokeTokenReceived.run();
        } else {
            handler.post(invokeTokenReceived);
        }
    }
}
