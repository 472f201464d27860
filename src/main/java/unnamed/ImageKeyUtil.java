package unnamed;


import java.io.File;

/**
 * The picture that stands for a video in an upload: its first frame, kept in the user's thumbnail
 * folder under the name of the video's image-cache entry.
 */
public final class ImageKeyUtil {
    private ImageKeyUtil() {
    }

    /** The first-frame picture's path ("" when the video gives none). */
    public static String buildKey(String cachePath, String videoPath) {
        return ThumbnailPathResolver.getThumbnailPathByKey(new File(cachePath).getName(), videoPath, CorpManager.get().getVid());
    }
}
