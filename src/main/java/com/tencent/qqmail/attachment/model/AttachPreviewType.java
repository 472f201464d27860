package com.tencent.qqmail.attachment.model;

/** Where an attachment is previewed from. */
public enum AttachPreviewType {
    ATTACH_PREVIEW_TYPE_LOCAL_FILE
}
