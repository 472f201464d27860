/*
 * Confirms a recycle-bin delete that QyDiskFile.recycleDelete offered in a dialog. Only the
 * positive button acts. If the activity is no longer alive, it reports -1 with the file to the
 * callback. Otherwise it sends QyDiskService.ManagerFile operation 5 for the file's id and passes
 * itself to a DeleteResultCallback, which later reads back cloudFile and callback to report the
 * outcome.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.tencent.wework.common.utils.ActivityChecker;
import com.tencent.wework.qydisk.api.IQyDiskFile;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

    public class DeleteClickListener implements DialogInterface.OnClickListener {
        public final QyDiskFile cloudFile;
        public final Activity activity;
        public final IQyDiskFile.FileResultCallback callback;

        public DeleteClickListener(QyDiskFile cloudFile, Activity activity, IQyDiskFile.FileResultCallback callback) {
            this.cloudFile = cloudFile;
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                if (!ActivityChecker.isActivityAlive(activity)) {
                    if (callback != null) {
                        callback.onFileResult(-1, "", cloudFile);
                    }
                    return;
                }

                QyDiskService.getService().ManagerFile(5, StringChecker.nullToEmpty(QyDiskFile.getFileItemOf(cloudFile).fileId), new DeleteResultCallback(this));
            }
        }
    }
