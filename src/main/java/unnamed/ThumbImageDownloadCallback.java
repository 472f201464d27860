package unnamed;

/** Hears a disk file's thumbnail download. */
public interface ThumbImageDownloadCallback {
}
