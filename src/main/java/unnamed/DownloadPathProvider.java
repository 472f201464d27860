package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.ImageUtil;

import java.io.File;

/**
 * Where pictures the user takes, crops or saves are kept: the picture folder with its camera and
 * crop files, and the phone's gallery and media index.
 */
public final class DownloadPathProvider {
    /** The picture folder, with a trailing separator. */
    public static final String basePath = FileUtil.getStorageDir("image");
    public static final String captureFile = "capture.jpg";
    public static final String cropFile = "crop.jpg";
    public static final String alternateCropFile = "crop_alternate.jpg";
    public static final String avatarFile = "avatar.jpg";

    private DownloadPathProvider() {
    }

    public static String getBasePath() {
        return basePath;
    }

    /** The app's own folder, with a trailing separator. */
    public static String getRootDir() {
        return FileUtil.getRootDir() + File.separator;
    }

    /** The crop screen's result files, made empty (with their folder) the first time (null when that fails). */
    public static File getCropFile() {
        return existing(basePath + cropFile);
    }

    public static File getAlternateCropFile() {
        return existing(basePath + alternateCropFile);
    }

    public static File getAvatarFile() {
        return existing(basePath + avatarFile);
    }

    private static File existing(String path) {
        File file = new File(path);
        return FileUtil.createNewFile(file) ? file : null;
    }

    /** Takes a photo with the camera into the camera file; its uri, or null when no camera screen is there. */
    public static Uri getAlbumUri(Activity activity, int requestCode) {
        Uri uri = Uri.fromFile(new File(basePath + captureFile));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri);
        try {
            activity.startActivityForResult(intent, requestCode);
            return uri;
        } catch (ActivityNotFoundException e) {
            Logger2.warn("DownloadPathProvider", "getAlbumUri no camera screen");
            return null;
        }
    }

    /** Copies the picture into the phone's gallery. */
    public static boolean saveToGallery(String path, Context context) {
        return ImageUtil.saveToGallery(path);
    }

    /** Has the media index take in the file (or folder) so galleries show it. */
    public static void scanFile(String path, Context context) {
        if (path != null && context != null) {
            MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        }
    }

    public static void scanMediaFile(String path, Context context) {
        scanFile(path, context);
    }
}
