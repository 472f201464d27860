/*
 * Listener for a task keyed by id: progress, completion, or ConnectTaskError.
 */
package unnamed;

import com.tencent.moai.downloader.exception.ConnectTaskError;

public interface ConnectCallback {
    void onProgress(String id, long currentSize, boolean within50M);
    void onComplete(String id);
    void onError(String id, ConnectTaskError error);
}
