package unnamed;

import android.os.Environment;

import com.tencent.qqmail.model.mail.QMSettingManager;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;

import java.io.File;
import java.util.UUID;

import moai.ocr.utils.FileUtils;

/**
 * Ids for keys that must differ for each run of the app, the unique names and copies of the attachment cache, and the
 * storage folders files are saved to.
 */
public final class IdGenerator {
    private IdGenerator() {
    }

    /** A new random id. */
    public static String newId() {
        return UUID.randomUUID().toString();
    }

    /** A path is previewable once a non-empty file stands there. */
    public static boolean isPreviewable(String path) {
        return path != null && !path.isEmpty() && new File(path).length() > 0;
    }

    /** The name's suffix after its last dot, or "" when it has none. */
    public static String getSuffix(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** The attachment cache folder, with its trailing slash. */
    public static String getCacheDir() {
        return new File(WwUtil.appContext.getCacheDir(), "attach").getPath() + "/";
    }

    /** The name, or "base(n).suffix" with the first n that stands free in the folder. */
    public static String uniqueName(String dir, String name) {
        String suffix = getSuffix(name);
        String base = suffix.isEmpty() ? name : name.substring(0, name.length() - suffix.length() - 1);
        String candidate = name;
        for (int n = 1; new File(dir, candidate).exists(); n++) {
            candidate = base + "(" + n + ")" + (suffix.isEmpty() ? "" : "." + suffix);
        }
        return candidate;
    }

    /** Copies the file; 0 on success, -1 on failure. */
    public static int copyFile(File from, File to) {
        return FileUtil.copyFile(from.getPath(), to.getPath()) ? 0 : -1;
    }

    /** Whether the external storage is there to read and write. */
    public static boolean hasSdcard() {
        return FileUtils.hasSdcard();
    }

    public static boolean canWrite(String path) {
        return path != null && new File(path).canWrite();
    }

    /** The storage's download folder, with its trailing slash. */
    public static String getDefaultDownloadDirPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/";
    }

    /** The folder files are saved to: the one last chosen, else the default one. */
    public static String getDownloadDirPath() {
        String last = QMSettingManager.sharedInstance().getLastDownloadDirPath();
        return last != null && !last.isEmpty() ? last : getDefaultDownloadDirPath();
    }

    /** A path as a title shows it: without its trailing slash. */
    public static String formatPath(String path) {
        return path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }
}
