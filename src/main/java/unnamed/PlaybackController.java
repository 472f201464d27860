/*
 * Contract for a playback object: start, state queries, callback registration and release.
 */
package unnamed;

public interface PlaybackController {
    void start();

    void setCallback(PlaybackCallback2 callback);

    boolean isPlaying();

    void release();

    boolean isReady();

    boolean isAvailable();
}
