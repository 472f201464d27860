/*
 * Exposes an index and a status and takes a ViewStateCallback.
 */
package unnamed;

public interface ViewStateHolder {
    int getIndex();

    int getStatus();

    void setCallback(ViewStateCallback callback);
}
