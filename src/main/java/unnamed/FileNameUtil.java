package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.tencent.wework.common.utils.FileUtil;

import java.io.File;

/** Folder names of the app's files, and the files the camera writes its photos to. */
public final class FileNameUtil {
    public FileNameUtil() {
    }

    /** The app's own folder, with a trailing separator. */
    public static String getRootDir() {
        return DownloadPathProvider.getRootDir();
    }

    /** The system camera's capture intent into the camera file of the picture folder. */
    public Intent createTakePhotoIntent() {
        return createTakePhotoIntentWithPath(DownloadPathProvider.basePath + DownloadPathProvider.captureFile);
    }

    /** The system camera's capture intent writing the photo to path; null when that file can't be made. */
    public Intent createTakePhotoIntentWithPath(String path) {
        File file = new File(path);
        if (!FileUtil.createNewFile(file)) {
            return null;
        }
        Context context = AppContextHolder.getContext();
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
}
