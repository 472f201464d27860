package unnamed;

/** A source of video: whether it has one and where it lies (AbstractVideoSource has none). */
public abstract class VideoSource {
    public abstract String getVideoPath();

    public abstract boolean hasVideo();
}
