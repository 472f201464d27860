package com.tencent.wework.qydisk.view;

import android.app.Activity;

import com.tencent.wework.foundation.model.pb.ForwardMessageProto;

import unnamed.QyDiskUtil;
import unnamed.ToastUtil;

/** Makes a document of chat messages in a disk folder. */
public final class TocHelper {
    public static final TocHelper INSTANCE = new TocHelper();

    private TocHelper() {
    }

    /** Creates a document (type 5, a word document) in the folder; a failure is told. */
    public void createDocForMessages(Activity activity, ForwardMessageProto.DocForwardMessagesWrapper messages, String spaceId, String folderId, String version) {
        QyDiskUtil.createTencentOffice(5, folderId, spaceId, (errorCode, errorMsg, data) -> {
            if (errorCode != 0) {
                ToastUtil.show(errorMsg);
            }
        });
    }
}
