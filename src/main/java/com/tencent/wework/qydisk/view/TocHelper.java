package com.tencent.wework.qydisk.view;

import android.app.Activity;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.ConversationService;

import unnamed.QyDiskUtil;
import unnamed.ToastUtil;

/** Makes a document of chat messages in a disk folder. */
public final class TocHelper {
    public static final TocHelper INSTANCE = new TocHelper();

    private TocHelper() {
    }

    /** Creates a document (type 5, a word document) in the folder and saves the messages into it; a failure is told. */
    public void createDocForMessages(Activity activity, ForwardMessageProto.DocForwardMessagesWrapper messages, String spaceId, String folderId, String version) {
        QyDiskUtil.createTencentOffice(5, folderId, spaceId, (errorCode, errorMsg, data) -> {
            if (errorCode != 0) {
                ToastUtil.show(errorMsg);
                return;
            }
            String docId;
            try {
                docId = StringUtil.bytesToString(QyDiskProto.CreateDocRsp.parseFrom(data).docid);
            } catch (Exception e) {
                // the answer names no document to save the messages into
                return;
            }
            ConversationService.getService().SetChatRecordMsg(messages, docId, 1, (code, msg, rsp) -> {
                if (code != 0) {
                    ToastUtil.show(msg);
                }
            });
        });
    }
}
