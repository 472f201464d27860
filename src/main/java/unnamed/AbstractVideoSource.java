/*
 * A base video source that reports no video and an empty video path.
 */
package unnamed;

public abstract class AbstractVideoSource extends VideoSource {
    @Override
    public String getVideoPath() {
        return "";
    }

    @Override
    public boolean hasVideo() {
        return false;
    }
}
