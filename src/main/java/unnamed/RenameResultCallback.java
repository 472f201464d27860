/*
 * Finishes a rename. On success, it writes the new name into the wrapped FileItem as bytes and
 * refreshes cloudFile from a fresh wrapper around that same item. Every result, success or
 * failure, then goes to the listener's callback with the service's code and message.
 */
package unnamed;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.qydisk.api.IQyDiskFile;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

    public class RenameResultCallback implements QyDiskService.IQyDiskFileListCallback {
        public final RenameInputListener listener;
        public final String logMessage;
        public final String newName;

        public RenameResultCallback(RenameInputListener listener, String logMessage, String newName) {
            this.listener = listener;
            this.logMessage = logMessage;
            this.newName = newName;
        }

        @Override
        public void onResult(int errorCode, String errorMessage, QyDiskProto.FileItem[] fileItems) {
            Logger3.log("QyDiskFile", "rename onOpCloudObjectEntryList errorCode=", errorCode, errorMessage, logMessage);

            if (errorCode == 0 && QyDiskFile.getFileItemOf(listener.cloudFile) != null) {
                QyDiskFile.getFileItemOf(listener.cloudFile).name = StringUtil.toBytes(newName);
            }

            if (errorCode == 0) {
                // isSameFile copies the fresh wrapper's fileItem, spaceItem, kind and creatorUser
                // into cloudFile, so kind becomes 0 and creatorUser null.
                listener.cloudFile.isSameFile(QyDiskFile.fromFileItem(QyDiskFile.getFileItemOf(listener.cloudFile)));
            }
            final IQyDiskFile.FileResultCallback callback = listener.callback;
            if (callback != null) {
                callback.onFileResult(errorCode, errorMessage, listener.cloudFile);
            }
        }
    }
