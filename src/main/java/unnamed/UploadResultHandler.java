/*
 * Finishes the upload that FileUploadForwarder starts after an http file is downloaded: on success
 * it stores the returned fileId, aesKey and md5 in the shared FileMessage, and in every case it
 * reports the upload status through emitFileMessageAlias.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.wework.foundation.model.pb.WwRichmessage;

public class UploadResultHandler implements FileTransferManager.UploadCallback {
    public final FileUploadForwarder this$0;
    public final String val$filePath;

    @Override
    public void onUploadCompleted(int status, String fileId, byte[] aesKey, String md5) {
        Logger2.info("MessageConvertUtil", "downloadFileBeforeForward onUploadCompleted", status,
                fileId, md5);
        if (status == 0 && !TextUtils.isEmpty(fileId)) {
            this$0.fileMessage.fileId = fileId.getBytes();
            this$0.fileMessage.url = fileId.getBytes();
            WwRichmessage.FileMessage fm = this$0.fileMessage;
            fm.aesKey = aesKey;
            fm.md5 = md5.getBytes();
            FileUploadForwarder outer = this$0;
            // applyLocalFilePath overwrites url again with the downloaded local path and fixes the
            // content types for the deploy type.
            MessageConvertUtil.applyLocalFilePath(outer.deployType, outer.fileMessage, val$filePath,
                    outer.message, outer.forwardMessage, outer.contentType);
        }

        // A failed upload leaves the FileMessage as it was and passes the non-zero status on.
        FileUploadForwarder outer = this$0;
        MessageConvertUtil.emitFileMessageAlias(outer.message, outer.forwardMessage, outer.callback,
                outer.fileMessage, status);
    }

    public UploadResultHandler(FileUploadForwarder outer, String param1) {
        this$0 = outer;
        val$filePath = param1;
    }

    @Override
    public void onProgressChanged(int arg0, int arg1) {

    }
}
