/*
 * Receives canRestoreFile's answer in a recycle-bin restore. A false check restores at once
 * through manageFile. A true check fetches the file's current record from its space with
 * GetFileLisByIds, and RecoveryFileListCallback then decides whether to ask first. errorCode is
 * not read. The fields carry the original request to the later steps.
 */
package unnamed;

import android.app.Activity;

import com.tencent.wework.qydisk.api.IQyDiskFile;
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback2;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

    public class RecoveryCheckCallback implements ICommonBooleanCallback2 {
        public final QyDiskFile cloudFile;
        public final Activity activity;
        public final IQyDiskFile.FileResultCallback callback;
        public final String fileId;

        public RecoveryCheckCallback(QyDiskFile cloudFile, Activity activity, IQyDiskFile.FileResultCallback callback, String fileId) {
            this.cloudFile = cloudFile;
            this.activity = activity;
            this.callback = callback;
            this.fileId = fileId;
        }

        @Override
        public void onResult(int errorCode, boolean check) {
            if (!check) {
                QyDiskFile.manageFileOf(cloudFile, activity, callback);
                return;
            }

            QyDiskService.getService().GetFileLisByIds(StringChecker.nullToEmpty(QyDiskFile.getFileItemOf(cloudFile).spaceId),
                    new String[]{fileId}, new RecoveryFileListCallback(this));
        }
    }
