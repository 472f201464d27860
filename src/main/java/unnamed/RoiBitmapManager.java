package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import moai.ocr.model.ImageCache;
import moai.ocr.model.RoiBitmap;

/** The pages of the scan in progress, shared by the scan camera and its edit screen, and their files. */
public final class RoiBitmapManager {
    /** Where the next capture goes in the list (above 0: before that page; else at the end). */
    public static int insertIndex = -1;

    private static final List<RoiBitmap> ROI_BITMAPS = new ArrayList<>();

    private RoiBitmapManager() {
    }

    public static List<RoiBitmap> getRoiBitmaps() {
        return ROI_BITMAPS;
    }

    public static void reset() {
        ROI_BITMAPS.clear();
        insertIndex = -1;
    }

    /** Drops the pages' pictures from the cache. */
    public static void release(ImageCache cache) {
        if (cache == null) {
            return;
        }
        for (RoiBitmap roiBitmap : new ArrayList<>(ROI_BITMAPS)) {
            cache.remove(roiBitmap.getBmpUprightId());
        }
    }

    /** Reads the pages' pictures back into the cache's memory. */
    public static void preloadCache(ImageCache cache) {
        if (cache == null) {
            return;
        }
        for (RoiBitmap roiBitmap : new ArrayList<>(ROI_BITMAPS)) {
            cache.getBitmap(roiBitmap.getBmpUprightId());
        }
    }

    /** Saves the picture as a JPEG (compressed, or at full quality) named name.jpg in the folder; its path, or null. */
    public static String saveToFile(Bitmap bitmap, String dir, String name, boolean compress) {
        File folder = new File(dir);
        if (bitmap == null || (!folder.exists() && !folder.mkdirs())) {
            return null;
        }
        File file = new File(folder, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, compress ? 80 : 100, out);
            return file.getPath();
        } catch (IOException e) {
            Logger2.error("RoiBitmapManager", "saveToFile", e);
            return null;
        }
    }
}
