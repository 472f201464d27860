/*
 * Hooks called before a request, when its OkHttpClient is ready, and after.
 */
package unnamed;

import okhttp3.OkHttpClient;

public interface HttpEventListener {
    void onPreRequest(RequestInfo request);

    void onClientReady(OkHttpClient client);

    void onPostRequest(RequestInfo request);
}
