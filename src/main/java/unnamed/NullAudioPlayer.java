/*
 * Provides a PlaybackController that does nothing: it is never playing, available or ready, and it
 * ignores start, release and any callback.
 */
package unnamed;

public class NullAudioPlayer implements PlaybackController
{
    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void start() {
    }

    @Override
    public void release() {
    }

    @Override
    public void setCallback(PlaybackCallback2 playbackCallback) {
    }
}
