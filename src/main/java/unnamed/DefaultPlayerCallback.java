package unnamed;

/**
 * The video player's own callback, as the viewer's video page installs it on the shared
 * {@link PlayerManager}: it keeps the position (in ms) playback stands at, which the page resets
 * to 0 when the user leaves a video.
 */
public class DefaultPlayerCallback {
    private long progress;

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
