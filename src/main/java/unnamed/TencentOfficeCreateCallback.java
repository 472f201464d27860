package unnamed;

import com.tencent.wework.qydisk.proto.QyDiskProto;

/** Hears a document created on the disk: the result code, the message and the created document. */
public interface TencentOfficeCreateCallback {
    void onResult(int errorCode, String errorMsg, QyDiskProto.CreateDocRsp response);
}
