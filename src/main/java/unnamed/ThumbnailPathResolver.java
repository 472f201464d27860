package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.ImageUtil;

import java.io.File;

/**
 * Where a video's first-frame picture lies: in the user's (vid's) thumbnail folder under the
 * video's key. The picture is taken from the video when it isn't there yet; "" when the video
 * gives none.
 */
public final class ThumbnailPathResolver {
    private ThumbnailPathResolver() {
    }

    public static String getThumbnailPath(String key, String videoPath, long vid) {
        String path = FileUtil.getCacheDir("video_thumb/" + vid) + key + ".jpg";
        if (new File(path).isFile()) {
            return path;
        }
        if (videoPath == null || !new File(videoPath).isFile()) {
            return "";
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime(0);
            return frame != null && ImageUtil.saveBitmap(frame, Bitmap.CompressFormat.JPEG, 80, path) ? path : "";
        } catch (RuntimeException e) {
            Logger2.warn("ThumbnailPathResolver", "getThumbnailPath", videoPath, e);
            return "";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing more to free
            }
        }
    }

    public static String getThumbnailPathByKey(String key, String videoPath, long vid) {
        return getThumbnailPath(key, videoPath, vid);
    }

    /** An album video's picture, under its album id. */
    public static String getVideoThumbnailPath(int imageId, String videoPath, long vid) {
        return getThumbnailPath(String.valueOf(imageId), videoPath, vid);
    }

    /** A received or disk video's picture (inChat: from a chat, not the enterprise disk). */
    public static String getVideoThumbPath(String key, String videoPath, boolean inChat, long vid) {
        return getThumbnailPath(inChat ? key : "disk_" + key, videoPath, vid);
    }

    public static String getMailVideoThumbPath(String key, String videoPath, long vid) {
        return getThumbnailPath("mail_" + key, videoPath, vid);
    }
}
