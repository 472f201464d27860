package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;


import java.io.File;

/**
 * Fetches name-card images by file id into the app's name-card folder and keeps the last one
 * loaded, which the full-screen viewer shows.
 */
public class NameCardImageLoader {
    public interface DownloadCallback {
        void onResult(int errorCode, String path);
    }

    static final String DIR = "namecard";
    private static final NameCardImageLoader INSTANCE = new NameCardImageLoader();

    private Bitmap bitmap;

    public static NameCardImageLoader getInstance() {
        return INSTANCE;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public File fileOf(String fileId) {
        return new File(new File(AppContextHolder.getContext().getFilesDir(), DIR), fileId);
    }

    /**
     * Answers 0 with the image's path once it is there and decodes as an image, which then
     * becomes the current bitmap; -1 with a null path when it isn't.
     */
    public void download(String fileId, DownloadCallback callback) {
        File file = fileOf(fileId);
        Bitmap loaded = file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
        if (loaded != null) {
            bitmap = loaded;
        }
        if (callback != null) {
            callback.onResult(loaded != null ? 0 : -1, loaded != null ? file.getPath() : null);
        }
    }
}
