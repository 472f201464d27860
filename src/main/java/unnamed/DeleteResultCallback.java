package unnamed;

import android.widget.Toast;

import com.tencent.wework.qydisk.api.IQyDiskFile;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

    /**
     * Completes the recycle delete started by DeleteClickListener. It shows the success toast on success and
     * reports the error code with the listener's cloudFile to its callback.
     */
    public class DeleteResultCallback implements QyDiskService.IQyDiskFileListCallback {
        public final DeleteClickListener clickListener;

        public DeleteResultCallback(DeleteClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onResult(int errorCode, String errorMessage, QyDiskProto.FileItem[] fileItems) {
            if (errorCode == 0) {
                ToastUtil.showToast(R.string.recycle_delete_success, Toast.LENGTH_LONG);
            }
            final IQyDiskFile.FileResultCallback callback = clickListener.callback;
            if (callback != null) {
                callback.onFileResult(errorCode, errorCode == 0 ? "" : errorMessage, clickListener.cloudFile);
            }
        }
    }
