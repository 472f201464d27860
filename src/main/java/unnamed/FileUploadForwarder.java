/*
 * Holds what downloadFileBeforeForward knows about one http-hosted file so the forward can go on
 * after EmotionDownloadManager finishes. onDownloaded uploads the local file for the target deploy
 * type, and UploadResultHandler, given this object and the path, updates the shared FileMessage
 * and reports through MessageConvertUtil.
 */
package unnamed;

import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.UUID;

public class FileUploadForwarder implements EmotionDownloadCallback {
    public final int deployType;
    public final WwRichmessage.FileMessage fileMessage;
    public final Message message;
    public final ForwardMessageProto.ForwardMessage forwardMessage;
    public final int contentType;
    public final MessageConvertUtil.ResultCallback callback;


    @Override
    public void onDownloaded(String key, String value) {
        // value is the downloaded local path and key is not read; the upload's file type is
        // derived from the fixed content type 7.
        int fileType = FileTransferManager.getFileTypeForContent(7);
        FileTransferManager.getInstance().uploadFileWithOptions(UUID.randomUUID().toString(),
                fileType, value, String.valueOf(CurrentUserHelper.getCurrentVid()), true, deployType,
                new UploadResultHandler(this, value));
    }

    public FileUploadForwarder(int type, WwRichmessage.FileMessage fMsg,
                               Message msg, ForwardMessageProto.ForwardMessage fM, int contentT,
                               MessageConvertUtil.ResultCallback ca) {
        deployType = type;
        fileMessage = fMsg;
        message = msg;
        forwardMessage = fM;
        contentType = contentT;
        callback = ca;
    }


}
