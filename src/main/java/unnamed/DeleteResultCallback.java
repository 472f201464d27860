package unnamed;

import android.widget.Toast;

import com.tencent.wework.qydisk.api.IQyDiskFile;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

    /**
     * Completes the recycle delete started by DeleteClickListener. It shows the success toast and
     * reports 0 with the listener's cloudFile to its callback.
     */
    public class DeleteResultCallback implements QyDiskService.IQyDiskFileListCallback {
        public final DeleteClickListener clickListener;

        public DeleteResultCallback(DeleteClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onResult(int errorCode, String errorMessage, QyDiskProto.FileItem[] fileItems) {
            ToastUtil.showToast(R.string.recycle_delete_success, Toast.LENGTH_LONG);
            final IQyDiskFile.FileResultCallback callback = clickListener.callback;
            if (callback != null) {
                callback.onFileResult(0, "", clickListener.cloudFile);
            }
        }
    }
