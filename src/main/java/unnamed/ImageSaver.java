package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.ImageUtil;

/** Pictures taken from a web page: kept as files to send or favorite, and stored into the gallery. */
public final class ImageSaver {
    private ImageSaver() {
    }

    /** The picture as a new JPEG file in the app's file cache, to be sent or kept; null when it can't be written. */
    public static String saveBitmapToFile(Bitmap bitmap) {
        return save(bitmap, FileUtil.getDirPath("filecache"));
    }

    /** The picture as a new JPEG file in the app's cache, on its way into the gallery; null when it can't be written. */
    public static String saveBitmapToCache(Bitmap bitmap) {
        return save(bitmap, FileUtil.getCacheDirPath());
    }

    /** Copies the picture file into the phone's gallery; true when it was stored. */
    public static boolean insertIntoAlbum(Activity activity, String path) {
        return ImageUtil.saveToGallery(path);
    }

    private static String save(Bitmap bitmap, String dir) {
        String path = dir + "web_image_" + System.currentTimeMillis() + ".jpg";
        return FileUtil.saveBitmap(bitmap, path) ? path : null;
    }
}
