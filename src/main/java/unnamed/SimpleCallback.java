/*
 * Two-outcome callback that reports success or failure without carrying any result data.
 */
package unnamed;

public interface SimpleCallback {
    void onSuccess();

    void onFailure();
}
