/*
 * Receives the outcome of an SDK download: an error or success.
 */
package sdk;

import java.io.File;

public interface DownloadListener {

    void onError(int errorCode, Throwable exception, File file);

    void onSuccess();
}
