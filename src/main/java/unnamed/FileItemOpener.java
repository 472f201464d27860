package unnamed;

import android.app.Activity;

import com.tencent.wework.qydisk.proto.QyDiskProto;

/** Opens a disk file item as the disk's lists open a file: the user's rights are checked, then the file shows. */
public final class FileItemOpener {
    private FileItemOpener() {
    }

    public static void open(Activity activity, QyDiskProto.FileItem fileItem, boolean fromCurrentWea) {
        if (activity == null || fileItem == null) {
            return;
        }
        QyDiskUtil.checkPermissionAndOpen(activity, QyDiskFile.fromFileItem(fileItem), null, 0, fromCurrentWea, false, null);
    }
}
