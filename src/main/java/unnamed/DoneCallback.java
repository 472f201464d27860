/*
 * A callback with no arguments that signals completion.
 */
package unnamed;

public interface DoneCallback {
    void onDone();
}
