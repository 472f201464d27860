package unnamed;

import android.os.Environment;

import com.tencent.wework.common.utils.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Saves pictures into the phone's album folder (Pictures). */
public final class ImageSaveHelper {
    private ImageSaveHelper() {
    }

    /** Copies the picture into the album folder under its own name; the copy's path, or null when it couldn't be copied. */
    public static String saveToAlbum(String path) {
        File src = path == null ? null : new File(path);
        if (src == null || !src.isFile()) {
            return null;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        String name = src.getName();
        int dot = name.lastIndexOf('.');
        if (dot <= 0) {
            dot = name.length();
        }
        File target = new File(dir, name);
        for (int i = 1; target.exists(); i++) {
            target = new File(dir, name.substring(0, dot) + "(" + i + ")" + name.substring(dot));
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return target.getAbsolutePath();
        } catch (IOException e) {
            FileUtil.deleteFile(target);
            Logger2.warn("ImageSaveHelper", "saveToAlbum", e.getMessage());
            return null;
        }
    }
}
