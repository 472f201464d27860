/*
 * Callback with argument-less error and success notifications; neither carries any result data.
 */
package unnamed;

public interface ResultCallback3 {
    void onError();

    void onSuccess();
}
