package unnamed;

import android.os.Environment;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;

import java.io.File;

/** Puts files where the phone's gallery shows them: the public camera folder, then the media scanner takes them in. */
public final class MediaScanHelper {
    private MediaScanHelper() {
    }

    /** Copies the video file into the public DCIM folder and has it scanned; the copy's path, or null when it failed. */
    public static String insertVideo(String path) {
        File source = new File(path);
        if (!source.isFile()) {
            return null;
        }
        File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), source.getName());
        if (!FileUtil.copyFile(source.getPath(), target.getPath())) {
            return null;
        }
        DownloadPathProvider.scanFile(target.getPath(), WwUtil.appContext);
        return target.getPath();
    }
}
