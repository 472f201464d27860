package com.tencent.qqmail.attachment.util;

import android.content.Context;
import android.content.Intent;

import com.tencent.qqmail.attachment.model.Attach;
import com.tencent.qqmail.attachment.model.AttachPreviewFromType;
import com.tencent.qqmail.attachment.model.AttachPreviewType;
import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.utils.FileUtil;

import unnamed.IdGenerator;

/** Opens attachments in the apps that view them. */
public class IntentUtil {
    /** A local-file preview opens the attachment's preview file with the type its name gives. */
    public static void openAttach(Context context, Attach attach, AttachPreviewType type, AttachPreviewFromType from) {
        Intent intent = FileUtil.getOpenFileIntent(attach.getPreview().getFilePath(),
                FileDownloadEngine.getMimeType(IdGenerator.getSuffix(attach.getName())));
        context.startActivity(intent);
    }
}
